/*
 * Drives the certificate screens from the me tab against seeded server data and checks what they
 * show. The first two tests open the member's own certificate screen, once for a member who has a
 * certificate and once for one who has none, and wait for the asynchronous load before checking
 * texts and visibility. The third test opens the check screen and runs four lookups on the same
 * screen. It changes the spinner's search type between lookups, so each later lookup depends on
 * the state the earlier one left.
 */
package com.calbetia.androidfire.ui.me.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.activity.GrantCertificateActivity;
import com.calbetia.androidfire.ui.me.activity.GrantCheckActivity;
import com.calbetia.androidfire.ui.me.activity.PhotoViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Authorization certificates: my own and its image full size; checking another member's by certificate number, mobile or WeChat id. */
public class CertificateTest extends MeTestBase {

    @Test
    public void myCertificateAndItsImageFullSize() {
        GrantCertificateActivity mine = fromMeTab(meTab(), R.id.fra_care_main1_button_grant);
        // The certificate loads asynchronously, so the test waits on the authorization sentence
        // before reading the other fields filled from the same response.
        waitUntil(() -> text(mine, R.id.activity_grant_certificate_textView_ID).equals("兹授权王五为星辰品牌 全部系列钻石经销商"));
        assertEquals("授权编号:XC2018000300", text(mine, R.id.activity_grant_certificate_textView_GrantSeriesNumber));
        assertEquals("授权公司:星辰品牌运营中心", text(mine, R.id.activity_grant_certificate_textView_GrantCompany));
        assertEquals("授权时间:2018-01-01至2019-12-31", text(mine, R.id.activity_grant_certificate_textView_GrantDate));
        ImageView image = mine.findViewById(R.id.activity_grant_certificate_ImageView_GrantCertificate);
        // The loaded URL is the images host followed by the certificate path, while the intent
        // checked below carries only the relative path under the URL extra.
        assertEquals("http://images.example/certificates/cert300.jpg", loading(image));
        image.performClick();
        // Clicking the image starts the full-size viewer rather than enlarging it in place.
        // nextStarted hands back the intent so its target and extra can be checked without
        // launching it.
        Intent full = nextStarted(mine);
        assertEquals(PhotoViewActivity.class.getName(), full.getComponent().getClassName());
        assertEquals("certificates/cert300.jpg", full.getStringExtra("URL"));
    }

    @Test
    public void aMemberWithoutACertificateIsToldSo() {
        // Logging in with a different mobile and password selects a member the seed data gives no
        // certificate.
        GrantCertificateActivity none = fromMeTab(meTab("13700137010", "333333"), R.id.fra_care_main1_button_grant);
        waitUntil(() -> text(none, R.id.activity_grant_certificate_textView_Error).equals("您还没有获得授权证书"));
        assertEquals(View.VISIBLE, none.findViewById(R.id.activity_grant_certificate_textView_Error).getVisibility());
        // On the no-certificate path the error text takes the place of the image and the
        // authorization sentence, which are hidden with GONE rather than left empty.
        assertEquals(View.GONE, none.findViewById(R.id.activity_grant_certificate_ImageView_GrantCertificate).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.activity_grant_certificate_textView_ID).getVisibility());
    }

    @Test
    public void checkAnotherMembersAuthorizationByNumberMobileOrWeChat() {
        GrantCheckActivity check = fromMeTab(meTab(), R.id.fra_care_main1_Button_Grant_Check);
        ImageView result = check.findViewById(R.id.activity_grant_check_ImageView_CheckResult);
        type(check, R.id.activity_grant_check_editText_value, "13700137001");
        click(check, R.id.activity_grant_check_button_Check);
        // The result image gets a tag once a result is shown, so a non-null tag marks that this
        // first lookup, made with the spinner's default type, has finished.
        waitUntil(() -> result.getTag() != null);
        assertEquals("http://images.example/certificates/cert301.jpg", loading(result));

        ((Spinner) check.findViewById(R.id.activity_grant_check_spinner)).setSelection(2);
        // Selection 2 switches the lookup to WeChat id. The value field is overwritten before each
        // lookup, not cleared.
        type(check, R.id.activity_grant_check_editText_value, "wangwu_wx");
        click(check, R.id.activity_grant_check_button_Check);
        // The same ImageView is reused, so waiting on the file-name ending tells this result apart
        // from the previous one.
        waitUntil(() -> loading(result).endsWith("cert300.jpg"));

        type(check, R.id.activity_grant_check_editText_value, "nobody_wx");
        click(check, R.id.activity_grant_check_button_Check);
        // An unknown id produces only a toast, which is what the wait checks.
        waitUntil(() -> "未查询到该授权信息".equals(ShadowToast.getTextOfLatestToast()));

        ((Spinner) check.findViewById(R.id.activity_grant_check_spinner)).setSelection(0);
        // Index 0 switches back to the certificate-number type. This number leads to the same
        // certificate image as the mobile lookup above.
        type(check, R.id.activity_grant_check_editText_value, "XC2017000301");
        click(check, R.id.activity_grant_check_button_Check);
        waitUntil(() -> loading(result).endsWith("cert301.jpg"));
    }
}
