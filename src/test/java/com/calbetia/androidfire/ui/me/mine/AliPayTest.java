package com.calbetia.androidfire.ui.me.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.wxapi.AliPayEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The Alipay test screen is registered; its payment asks the billing stand-in, which answers unpaid. */
public class AliPayTest extends MeTestBase {

    @Test
    public void payingAsksTheBillingStandInWhichAnswersUnpaid() {
        Intent intent = new Intent(app(), AliPayEntryActivity.class);
        assertNotNull(app().getPackageManager().resolveActivity(intent, 0));
        AliPayEntryActivity pay = launch(intent);
        click(pay, R.id.activity_alipay_entry_Button);
        waitUntil(() -> "支付失败6001".equals(ShadowToast.getTextOfLatestToast()));

        type(pay, R.id.activity_alipay_entry_EditText_info, "5L2g5aW9");
        click(pay, R.id.activity_alipay_entry_Button_MD5);
        assertEquals("你好", text(pay, R.id.activity_alipay_entry_TextView_Encryption));
        // text that is not Base64 (a character too many) is refused with a toast, the last result stays
        type(pay, R.id.activity_alipay_entry_EditText_info, "5L2g5aW9a");
        click(pay, R.id.activity_alipay_entry_Button_MD5);
        assertEquals("解码失败", ShadowToast.getTextOfLatestToast());
        assertEquals("你好", text(pay, R.id.activity_alipay_entry_TextView_Encryption));
        idleFor(100);
    }
}
