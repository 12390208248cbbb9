/*
 * Tests two links on the login screen. Help opens UseHelpActivity, which loads the image the
 * server names. Forgot password opens RetrievePasswordActivity, which steps through the mobile
 * number, the SMS code and the new password, all with the same Next button. The new password then
 * works for a login.
 */
package com.calbetia.androidfire.ui.login_register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbetia.androidfire.AppTestBase;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.login_register.activity.LoginActivity;
import com.calbetia.androidfire.ui.login_register.activity.RetrievePasswordActivity;
import com.calbetia.androidfire.ui.login_register.activity.UseHelpActivity;
import com.calbetia.androidfire.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The login screen's help and forgot-password texts and the screens they open. */
public class UseHelpAndRetrievePasswordTest extends AppTestBase {

    @Test
    public void helpShowsTheImageNamedByTheServer() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.fragment_login_layout_helper_textView).performClick();
        UseHelpActivity help = launch(nextStarted(login));
        ImageView image = help.findViewById(R.id.activity_use_help_ImageView);
        waitUntil(() -> image.getTag() != null);
        // Expects the image's full url, not just the name the server gave.
        assertEquals("http://help.example/attachment/images/use_help.jpg", loading(image));
    }

    @Test
    public void resetBySmsCodeThenLoginWithTheNewPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.fragment_login_layout_forgetPassword_textView).performClick();
        RetrievePasswordActivity retrieve = launch(nextStarted(login));
        TextView mobile = retrieve.findViewById(R.id.activity_retrieve_EditText_Mobil_Number);
        View next = retrieve.findViewById(R.id.activity_retrieve_button_Next_Step);

        // Ten digits are refused on the screen with a toast, and no request is made.
        mobile.setText("1380013800");
        next.performClick();
        idleFor(100);
        assertEquals("请输入正确的手机号码哦!", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests.isEmpty());

        mobile.setText("13800138000");
        next.performClick();
        TextView code = retrieve.findViewById(R.id.activity_retrieve_password_editText_Authentication_Series_Number);
        // The code field turns visible only after the number is accepted; the test then reads the
        // code the server holds for this mobile in "smsCodes".
        waitUntil(() -> code.getVisibility() == View.VISIBLE);
        code.setText(server.db.getAsJsonObject("smsCodes").get("13800138000").getAsString());
        idleFor(100);
        // The same Next button now checks the code and leads to the two password fields, which are
        // both filled with the same value.
        next.performClick();
        ((TextView) retrieve.findViewById(R.id.activity_retrieve_password_editText_Reset_Password)).setText("abc999");
        ((TextView) retrieve.findViewById(R.id.activity_retrieve_password_editText_Confirm_Password)).setText("abc999");
        idleFor(100);
        next.performClick();
        // Finishing shows the reset went through, and the login with abc999 then proves the server
        // stored the new password.
        waitUntil(retrieve::isFinishing);

        assertEquals(MainActivity.class, login("13800138000", "abc999").getClass());
    }
}
