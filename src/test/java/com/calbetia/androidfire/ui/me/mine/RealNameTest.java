/*
 * Checks the real-name verification screen for two accounts. Account 300 is already verified and
 * sees only the read-only status. Account 310 fills in a name, ID number and WeChat id, picks a
 * region and submits through a confirmation dialog. An empty field or a missing region is stopped
 * in the app with a toast before any request is sent, while a malformed ID number reaches the
 * server and is refused there.
 */
package com.calbetia.androidfire.ui.me.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.activity.AuthenticationActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Real-name verification: a verified member sees the status; another submits name, ID number and region. */
public class RealNameTest extends MeTestBase {

    /**
     * Overwrites all three fields each time, so a later call fully replaces an earlier one.
     */
    private static void fill(AuthenticationActivity auth, String name, String number, String weixin) {
        type(auth, R.id.activity_authentication_editText_RealName, name);
        type(auth, R.id.activity_authentication_editText_IdentificationNumber, number);
        type(auth, R.id.activity_authentication_editText_WeiXinNumber, weixin);
    }

    private static void submit(AuthenticationActivity auth) {
        click(auth, R.id.activity_authentication_button_submit_Authentication);
    }

    @Test
    public void aVerifiedMemberSeesTheStatus() {
        login300();
        AuthenticationActivity auth = open(AuthenticationActivity.class);
        // Once the verification data loads, the status section is shown and the fill-in form is
        // hidden.
        waitUntil(() -> auth.findViewById(R.id.activity_authentication_LinearLayout_Real).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, auth.findViewById(R.id.activity_authentication_LinearLayout_FillIn).getVisibility());
        assertEquals("真实姓名：王五", text(auth, R.id.activity_authentication_textView_RealName));
        assertEquals("省市县：浙江省杭州市西湖区", text(auth, R.id.activity_authentication_textView_Identification_Address));
        assertEquals("身份证号码：330106199103031234", text(auth, R.id.activity_authentication_textView_Identification_Series_Number));
        assertEquals("微信号：wangwu_wx", text(auth, R.id.activity_authentication_textView_WeiXin));
    }

    @Test
    public void submitNameNumberAndRegion() {
        // Account 310 is not yet verified, so the screen offers the fill-in form.
        login("13700137010", "333333");
        AuthenticationActivity auth = open(AuthenticationActivity.class);
        fill(auth, "孙七", "330102199202021234", "sunqi_wx");
        click(auth, R.id.activity_authentication_TextView_Selected_Address);
        pickRegion("浙江省", "杭州市", "上城区", "湖滨街道");
        // The picked region is shown as its four levels joined by spaces.
        assertEquals("浙江省 杭州市 上城区 湖滨街道", text(auth, R.id.activity_authentication_TextView_Selected_Address));
        submit(auth);
        // Submitting only opens a confirmation dialog. confirm clicks its positive button, which
        // sends the request.
        confirm();
        waitUntil(auth::isFinishing);
        JsonObject account = server.find("accounts", "id", 310);
        assertEquals(1, account.get("is_real").getAsInt());
        assertEquals("330102199202021234", account.get("idcard").getAsString());
        // Of the four picked levels, the district is the one stored as area.
        assertEquals("上城区", account.get("area").getAsString());
    }

    @Test
    public void anEmptyFieldOrNoRegionStopsAndABadNumberIsRefused() {
        login("13700137010", "333333");
        AuthenticationActivity auth = open(AuthenticationActivity.class);
        fill(auth, "孙七", "", "sunqi_wx");
        submit(auth);
        assertEquals("请填写身份证号码", ShadowToast.getTextOfLatestToast());
        // A ten-digit number gets past the empty check, and the region check that comes next stops
        // it.
        fill(auth, "孙七", "3301021992", "sunqi_wx");
        submit(auth);
        assertEquals("你还未有选择省市", ShadowToast.getTextOfLatestToast());
        // Both stops happen in the app, before any realName request is made.
        assertFalse(sent("Personal/realName"));

        click(auth, R.id.activity_authentication_TextView_Selected_Address);
        pickRegion("北京市", "市辖区", "东城区", "景山街道");
        submit(auth);
        confirm();
        // With every field and a region set, the short number is sent and refused with this toast.
        // The screen stays open and is_real remains 0.
        waitUntil(() -> "身份证号码格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(auth.isFinishing());
        assertEquals(0, server.find("accounts", "id", 310).get("is_real").getAsInt());
    }
}
