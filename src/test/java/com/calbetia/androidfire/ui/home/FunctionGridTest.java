/*
 * Logs in on the Home tab and taps function-grid entries by title, checking which screen each one
 * starts, that customer service opens a share dialog, and that the coin-shop entry only shows a
 * toast. The second test uses an account without a first package and checks that inviting is
 * refused with a toast and no screen is started.
 */
package com.calbetia.androidfire.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.calbetia.androidfire.ui.discover.activity.MessageListActivity;
import com.calbetia.androidfire.ui.home.activity.InviteAgencyActivity;
import com.calbetia.androidfire.ui.main.activity.MainActivity;
import com.calbetia.androidfire.ui.me.activity.MyAgencyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The Home function grid routes by its titles. */
public class FunctionGridTest extends HomeTestBase {

    @Test
    public void eachFunctionOpensItsScreen() {
        MainActivity main = homeOf("13800138000", "123456");
        textView(main, "邀请经销商").performClick();
        assertEquals(InviteAgencyActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        textView(main, "系统消息").performClick();
        assertEquals(MessageListActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        textView(main, "我的团队").performClick();
        assertEquals(MyAgencyActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        textView(main, "客户服务").performClick();
        // Gives the dialog time to show before it is read.
        idleFor(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(textsOf(dialog).containsAll(Arrays.asList("扫描二维码，关注微信公众号", "其他方式分享")));
        // Dismissed so that it does not cover the grid for the next tap.
        dialog.dismiss();

        textView(main, "V币商城").performClick();
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        // Each earlier nextStarted consumed its intent, so null here means the last tap started
        // nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aMemberWithoutAFirstPackageCannotInvite() {
        MainActivity main = homeOf("13900139000", "654321");
        textView(main, "邀请经销商").performClick();
        assertEquals("你还没有购买首单套餐,暂时不能邀请经销商哦!", ShadowToast.getTextOfLatestToast());
        // Refused: only the toast shows and no activity is started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
