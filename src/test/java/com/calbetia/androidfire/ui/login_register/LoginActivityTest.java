/*
 * Tests login. A right password must return MainActivity and write the member's profile into the
 * "XumeiAppProject" shared preferences. A request for the member status by the stored openid must
 * follow. Empty or wrong input must show a toast and keep LoginActivity open, and an empty field
 * must not reach the server.
 */
package com.calbetia.androidfire.ui.login_register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.calbetia.androidfire.AppTestBase;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.login_register.activity.LoginActivity;
import com.calbetia.androidfire.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Logging in: the profile is stored and MainActivity opens; bad input stays on the screen. */
public class LoginActivityTest extends AppTestBase {

    @Test
    public void rightPasswordStoresTheProfileAndOpensMain() {
        MainActivity main = login("13800138000", "123456");
        assertTrue(main.getClass() == MainActivity.class);
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("XumeiAppProject", Context.MODE_PRIVATE);
        // Each key is read with a default different from the expected value, for example -1
        // against level 2, so a missing key fails instead of passing.
        assertEquals(1, prefs.getInt("id", 0));
        assertEquals(2, prefs.getInt("uniacid", 0));
        assertEquals("wx_openid_0001", prefs.getString("openid", ""));
        assertEquals(2, prefs.getInt("level", -1));
        assertEquals("钻石经销商", prefs.getString("levelname", ""));
        assertEquals("13800138000", prefs.getString("username", ""));
        assertEquals(1, prefs.getInt("isactive", 0));
        // The second recorded request must ask for the member status of the openid just stored.
        assertTrue(server.requests.get(1).contains("getMemberStatus/openid/wx_openid_0001"));
    }

    @Test
    public void emptyFieldOrWrongPasswordStays() {
        // Built directly rather than through login(), so the screen stays open for the bad inputs.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.fragment_login_layout_phone_EditText)).setText("13800138000");
        // Only the phone is filled and the password is empty, so the click is refused before any
        // request.
        login.findViewById(R.id.fragment_login_layout_login_button).performClick();
        idleFor(100);
        assertEquals("用户名或密码不能为空!", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests.isEmpty());

        ((TextView) login.findViewById(R.id.fragment_login_layout_password_editText)).setText("000000");
        login.findViewById(R.id.fragment_login_layout_login_button).performClick();
        // The wrong password does reach the server; its refusal shows as a toast, no activity
        // starts and the screen is not finishing.
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
