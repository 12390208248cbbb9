/*
 * Checks the order center's per-state rules against order data shaped before login: which buttons
 * and totals each tab's rows show, when a cancel is refused, and that a cancel after a second page
 * loaded keeps the other rows in order. Each test opens the center through openOrderCenter and
 * picks tabs with showTab, whose positions 0 to 4 stand for statuses -2, 0, 1, 2 and 3. It reads a
 * row's texts only after row has scrolled that row into view.
 */
package com.calbetia.androidfire.ui.me.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.calbetia.androidfire.ui.me.activity.OrderCenterActivity;
import com.calbetia.androidfire.ui.me.fragment.OrderInfoFragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The rules the order rows rest on: buttons and totals per state, and when an order may be cancelled. */
public class OrderRulesTest extends OrderTestBase {

    @Test
    public void rowButtonsAndTotalsFollowTheOrdersState() {
        // Order 4 is marked as a package before login so the first load already sees it; its
        // 66.666 package price is what the 待发货 row later shows, rounded to 66.67.
        JsonObject packaged = order(4);
        packaged.addProperty("is_package", 1);
        packaged.addProperty("packageprice", 66.666);
        OrderCenterActivity center = openOrderCenter("13800138000", "123456", "待确认");

        List<String> pending = texts(row(showTab(center, 0), "SH201808001001"));
        assertTrue(pending.containsAll(Arrays.asList("共:3件商品", "10", "78.80", "取消订单")));
        OrderInfoFragment toPay = showTab(center, 1);
        assertTrue(texts(row(toPay, "SH201808001002")).containsAll(Arrays.asList("去付款", "取消订单", "98.00")));
        // "已付款" is greyed and does nothing when tapped
        withText(row(toPay, "SH201808001003"), "已付款").performClick();
        idleFor(100);
        assertNull(shadowOf(center).getNextStartedActivity());
        // A paid but unconfirmed order still offers cancelling; the second test shows the check
        // that then runs.
        assertTrue(texts(row(toPay, "SH201808001003")).contains("取消订单"));
        List<String> toShip = texts(row(showTab(center, 2), "SH201808001004"));
        // The row's texts are the failure message, so a wrong rounding shows what the row actually
        // held.
        assertTrue(toShip.toString(), toShip.contains("66.67"));
        // Once past payment (tab position 2, status 1) the row offers none of the three actions.
        assertFalse(toShip.contains("取消订单") || toShip.contains("去付款") || toShip.contains("确认收货"));
        assertTrue(texts(row(showTab(center, 3), "SH201808001006")).contains("确认收货"));
        List<String> done = texts(row(showTab(center, 4), "SH201808001014"));
        assertFalse(done.contains("确认收货") || done.contains("取消订单"));
    }

    @Test
    public void cancelChecksTheSeniorOnlyForUnpaidOrdersAndRefusesConfirmedOnes() {
        OrderCenterActivity center = openOrderCenter("13800138000", "123456", "待付款");
        OrderInfoFragment toPay = showTab(center, 1);
        // meanwhile the senior confirms the payment of order 3: the list still shows it as to pay
        order(3).addProperty("status", 1);
        withText(row(toPay, "SH201808001003"), "取消订单").performClick();
        confirmDialog("确定要取消订单吗?");
        // The refusal comes as a toast after the confirm dialog, so the test waits for it.
        waitUntil(() -> "上级已经确定收款,不能取消订单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, order(3).get("status").getAsInt());
        // No Order/setStatus request was sent, so the refusal happened before any status change
        // and the status 1 set above stands.
        assertFalse(server.requests.stream().anyMatch(path -> path.contains("Order/setStatus")));

        // an order still to be confirmed is cancelled without the check
        OrderInfoFragment pending = showTab(center, 0);
        withText(row(pending, "SH201808001001"), "取消订单").performClick();
        confirmDialog("确定要取消订单吗?");
        // Order 1 is the only pending order, so an empty list means its row was removed; status -1
        // records the cancel.
        waitUntil(() -> adapter(pending).getData().isEmpty());
        assertEquals(-1, order(1).get("status").getAsInt());
        assertFalse(server.requests.stream().anyMatch(path -> path.contains("judgeFirst/openid/wx_openid_0001/orderid/1")));
    }

    @Test
    public void cancellingAfterLoadingMoreKeepsTheOtherPages() {
        // Adds seven copies of order 1, ids 31 to 37 and numbers SH201808001031 to SH201808001037,
        // each with a createtime larger by its id, so the pending tab holds eight orders.
        for (int id = 31; id <= 37; id++) {
            JsonObject copy = order(1).deepCopy();
            copy.addProperty("id", id);
            copy.addProperty("ordersn", "SH2018080010" + id);
            copy.addProperty("createtime", order(1).get("createtime").getAsLong() + id);
            server.db.getAsJsonArray("orders").add(copy);
        }
        OrderCenterActivity center = openOrderCenter("13800138000", "123456", "待确认");
        OrderInfoFragment pending = showTab(center, 0);
        // Scrolling to the last row shown makes the list load the next page; waiting for 8 rows
        // means both pages are in.
        list(pending).scrollToPosition(adapter(pending).getItemCount() - 1);
        waitUntil(() -> adapter(pending).getData().size() == 8);

        withText(row(pending, "SH201808001035"), "取消订单").performClick();
        confirmDialog("确定要取消订单吗?");
        waitUntil(() -> adapter(pending).getData().size() == 7);
        assertFalse(ordersns(pending).contains("SH201808001035"));
        // Newest first, after 035 is gone the rows are 037, 036, 034, 033, 032, 031, 001, so 037
        // leads and order 1, the oldest, sits at index 6.
        assertEquals("SH201808001037", ordersns(pending).get(0));
        assertEquals("SH201808001001", ordersns(pending).get(6));
    }
}
