/*
 * Robolectric tests of the actions on order rows in the order center. Cancelling an unpaid order
 * asks for confirmation, first checks the order through judgeFirst, and removes the row from its
 * tab. Confirming receipt of a shipped order takes it off the shipped tab. Each test checks the
 * order's new status in the fake server's data.
 */
package com.calbetia.androidfire.ui.me.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calbetia.androidfire.ui.me.activity.OrderCenterActivity;
import com.calbetia.androidfire.ui.me.fragment.OrderInfoFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Cancelling an order and confirming receipt of a shipped one, from the order center's rows. */
public class OrderActionsTest extends OrderTestBase {

    @Test
    public void cancelAnUnpaidOrderAfterTheFirstOrderCheck() {
        // Opens the order center on the tab named by the last argument.
        OrderCenterActivity center = openOrderCenter("13800138000", "123456", "待付款");
        OrderInfoFragment toPay = showTab(center, 1);
        withText(row(toPay, "SH201808001002"), "取消订单").performClick();
        // Nothing is sent until the dialog with this message is confirmed.
        confirmDialog("确定要取消订单吗?");

        // Order 2 is removed, which leaves only SH201808001003 in the to-pay tab.
        waitUntil(() -> ordersns(toPay).equals(Collections.singletonList("SH201808001003")));
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        // A cancelled order has status -1.
        assertEquals(-1, order(2).get("status").getAsInt());
        assertTrue(server.requests.contains("/android.php/Order/judgeFirst/openid/wx_openid_0001/orderid/2"));
    }

    @Test
    public void confirmReceiptOfAShippedOrder() {
        OrderCenterActivity center = openOrderCenter("13800138000", "123456", "已发货");
        OrderInfoFragment shipped = showTab(center, 3);
        // Needs no confirm dialog, unlike cancelling.
        withText(row(shipped, "SH201808001005"), "确认收货").performClick();

        waitUntil(() -> ordersns(shipped).equals(Collections.singletonList("SH201808001006")));
        // The received order moves to status 3, while the other shipped order stays at 2.
        assertEquals(3, order(5).get("status").getAsInt());
        assertEquals(2, order(6).get("status").getAsInt());
    }
}
