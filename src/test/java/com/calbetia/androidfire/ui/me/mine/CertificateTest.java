package com.calbetia.androidfire.ui.me.mine;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView;
import android.widget.Spinner;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.activity.GrantCheckActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Authorization certificates: checking another member's by mobile or WeChat id. */
public class CertificateTest extends MeTestBase {

    /** The address Glide was asked to load into the view. */
    private static String loading(ImageView image) {
        return String.valueOf((Object) ReflectionHelpers.getField(image.getTag(), "model"));
    }

    @Test
    public void checkAnotherMembersAuthorizationByMobileOrWeChat() {
        login300();
        GrantCheckActivity check = open(GrantCheckActivity.class);
        ImageView result = check.findViewById(R.id.activity_grant_check_ImageView_CheckResult);
        type(check, R.id.activity_grant_check_editText_value, "13700137001");
        click(check, R.id.activity_grant_check_button_Check);
        waitUntil(() -> result.getTag() != null);
        assertEquals("http://images.example/certificates/cert301.jpg", loading(result));

        ((Spinner) check.findViewById(R.id.activity_grant_check_spinner)).setSelection(2);
        type(check, R.id.activity_grant_check_editText_value, "wangwu_wx");
        click(check, R.id.activity_grant_check_button_Check);
        waitUntil(() -> loading(result).endsWith("cert300.jpg"));

        type(check, R.id.activity_grant_check_editText_value, "nobody_wx");
        click(check, R.id.activity_grant_check_button_Check);
        waitUntil(() -> "未查询到该授权信息".equals(ShadowToast.getTextOfLatestToast()));
    }
}
