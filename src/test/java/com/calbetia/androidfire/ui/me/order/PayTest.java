/*
 * Drives the pay flow from the order center's 待付款 tab and from an unpaid order's detail screen.
 * The voucher picker's answer is delivered by hand with a seven-byte temporary file. The checks
 * read the pay screen's texts and the server's upload and order records. They show that paying
 * stores the upload's path on the order without changing its status, and that confirming without a
 * voucher sends nothing.
 */
package com.calbetia.androidfire.ui.me.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.activity.OrderCenterActivity;
import com.calbetia.androidfire.ui.me.activity.PayMoneyActivity;
import com.calbetia.androidfire.ui.me.fragment.OrderInfoFragment;
import com.yuyh.library.imgsel.ImgSelActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/** Paying an order: "去付款" opens the pay screen, a chosen voucher is uploaded and the payment sent. */
public class PayTest extends OrderTestBase {

    @Test
    public void payUploadsTheVoucherAndTheListMarksTheOrderPaid() throws Exception {
        OrderCenterActivity center = openOrderCenter("13800138000", "123456", "待付款");
        OrderInfoFragment toPay = showTab(center, 1);
        withText(row(toPay, "SH201808001002"), "去付款").performClick();
        // Robolectric only records the started pay screen, so the recorded intent is launched
        // here.
        PayMoneyActivity pay = launch(nextStarted(center));
        assertTrue(visibleTexts(pay).containsAll(Arrays.asList(
                "订单编号:SH201808001002", "玻尿酸爽肤水", "规格:200ml", "应付金额:¥98.00")));

        pay.findViewById(R.id.activity_pay_money_ImageView_Voucher).performClick();
        // The voucher image starts the picker for a result; the pending request is kept to answer
        // it below.
        Intent picker = shadowOf(pay).getNextStartedActivityForResult().intent;
        assertEquals(ImgSelActivity.class.getName(), picker.getComponent().getClassName());
        File voucher = File.createTempFile("voucher", ".jpg");
        // Seven bytes, so the upload's recorded size can be matched: 7.
        Files.write(voucher.toPath(), new byte[]{1, 2, 3, 4, 5, 6, 7});
        Intent picked = new Intent();
        // The picker's answer carries the chosen paths as a string list under "result"; one path
        // is given.
        picked.putStringArrayListExtra("result", new ArrayList<>(Arrays.asList(voucher.getPath())));
        shadowOf(pay).receiveResult(picker, Activity.RESULT_OK, picked);
        // Idling lets the pay screen take in the picked file before the confirm tap.
        idleFor(100);

        pay.findViewById(R.id.activity_pay_money_Button_Confirm).performClick();
        waitUntil(pay::isFinishing);
        assertEquals("付款凭证已提交", ShadowToast.getTextOfLatestToast());
        String path = server.db.getAsJsonArray("uploads").get(0).getAsJsonObject().get("path").getAsString();
        assertEquals(7, server.db.getAsJsonArray("uploads").get(0).getAsJsonObject().get("size").getAsInt());
        assertEquals(path, order(2).get("payvoucher").getAsString());
        // Status stays 0: the voucher marks the order paid for the buyer, while the move to 1 is
        // the seller's approval, as JuniorOrderActionsTest shows.
        assertEquals(0, order(2).get("status").getAsInt());
        // The to-pay list refreshes in the background, so the row is looked up again until its
        // button reads 已付款.
        waitUntil(() -> withText(row(toPay, "SH201808001002"), "已付款") != null);
    }

    @Test
    public void noVoucherNoPaymentAndTheDetailOfAnUnpaidOrderOffersToPay() {
        OrderCenterActivity center = openOrderCenter("13800138000", "123456", "待付款");
        OrderInfoFragment toPay = showTab(center, 1);
        ((android.view.View) withText(row(toPay, "SH201808001002"), "订单编号:SH201808001002").getParent()).performClick();
        com.calbetia.androidfire.ui.me.activity.OrderDetailActivity detail = launch(nextStarted(center));
        // The detail's 去付款 shows only after its data loads, hence the wait.
        waitUntil(() -> visibleTexts(detail).contains("去付款"));
        detail.findViewById(R.id.activity_order_detail_Button_GoSendGoods).performClick();
        PayMoneyActivity pay = launch(nextStarted(detail));

        pay.findViewById(R.id.activity_pay_money_Button_Confirm).performClick();
        idleFor(100);
        // Without a voucher the pay screen refuses at once with a toast and stays open.
        assertEquals("请先选择付款凭证", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        // No upload and no Order/goPay request went out, so the refusal happened on the device
        // before any request.
        assertFalse(server.requests.stream().anyMatch(path -> path.contains("Order/upload") || path.contains("Order/goPay")));
        assertEquals("", order(2).get("payvoucher").getAsString());

        // back on the detail without paying: 去付款 opens the pay screen again
        detail.findViewById(R.id.activity_order_detail_Button_GoSendGoods).performClick();
        assertEquals(PayMoneyActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
    }
}
