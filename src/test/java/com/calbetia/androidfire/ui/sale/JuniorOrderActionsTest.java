/*
 * Covers the seller's actions on junior orders reached from the sale tab. These are confirming a
 * pending order with a shipping fee, refusing malformed fees before any request, approving a paid
 * order that carries a voucher, and passing an order on to purchasing. Each test opens a list from
 * the sale tab and waits until its rows match the expected orders. It then acts on one row and
 * checks the row, the latest toast and the server's record of that order.
 */
package com.calbetia.androidfire.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.sale.activity.JuniorOrderCenterActivity;
import com.calbetia.androidfire.ui.sale.activity.JuniorOrderCenterActivityWithTab;
import com.calbetia.androidfire.ui.sale.fragment.JuniorOrderInfoFragment;
import com.calbetia.common.base.BaseFragmentAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/** What the seller does with a junior's order: confirm it with a shipping fee, approve its payment, pass it on. */
public class JuniorOrderActionsTest extends SaleTestBase {

    @Test
    public void confirmsAnOrderWithAShippingFeeAndTheTabBadgesFollow() {
        openSaleTab();
        // Badge 1 must first match the pending (status -2) count, so the later wait measures a
        // reload.
        waitUntil(() -> badge(1) == count(-2));
        JuniorOrderCenterActivity channel = openFromTab(R.id.fragment_sale_main_WillConfirm);
        RecyclerView list = channel.findViewById(R.id.activity_junior_order_center_RecyclerView);
        waitForIds(list, orderIds(-2));

        // The fee is typed as 12.50, with a trailing zero.
        confirm(list, 4001, "12.50");
        waitUntil(() -> !shownIds(list).contains(4001));
        assertEquals(0, order(4001).get("status").getAsInt());
        // compareTo ignores scale, so the stored value matches 12.5 whether or not the trailing
        // zero is kept.
        assertEquals(0, new BigDecimal("12.5").compareTo(order(4001).get("dispatchprice").getAsBigDecimal()));
        // The list still equals the pending orders, now without 4001.
        assertEquals(orderIds(-2), shownIds(list));
        // the confirm result reaches the 销售 tab on the bus: its badges reload
        waitUntil(() -> badge(1) == count(-2) && badge(2) == count(0));
    }

    @Test
    public void aMalformedFeeIsRefusedWithoutARequest() {
        openSaleTab();
        JuniorOrderCenterActivity channel = openFromTab(R.id.fragment_sale_main_WillConfirm);
        RecyclerView list = channel.findViewById(R.id.activity_junior_order_center_RecyclerView);
        waitForIds(list, orderIds(-2));
        // Each entry breaks the fee's form: empty, a letter inside, a minus sign, a point with no
        // digit on one side, or words.
        for (String fee : new String[]{"", "1a5", "-3", "1.", ".5", "五元"}) {
            // Clearing toasts first makes each round see only its own toast; the previous round's
            // identical text would otherwise pass.
            ShadowToast.reset();
            confirm(list, 4002, fee);
            // The fee is the assertion message, naming the input that got through.
            assertEquals(fee, "请输入正确的运费", ShadowToast.getTextOfLatestToast());
        }
        // Idling 500 ms gives a late request time to show before checking that none did.
        idleFor(500);
        assertFalse(server.requests.stream().anyMatch(path -> path.contains("confirmOrder")));
        assertEquals(-2, order(4002).get("status").getAsInt());
    }

    @Test
    public void approvesAPaidOrder() {
        openSaleTab();
        JuniorOrderCenterActivityWithTab waiting = openFromTab(R.id.fragment_sale_main_WaitTakeIn);
        ViewPager pager = waiting.findViewById(R.id.activity_junior_order_center_view_pager);
        // The pager's first page holds the orders waiting for approval.
        JuniorOrderInfoFragment uploaded = (JuniorOrderInfoFragment) ((BaseFragmentAdapter) pager.getAdapter()).getItem(0);
        RecyclerView list = uploaded.getView().findViewById(R.id.fragment_order_center_RecyclerView);
        // Rows must be status-0 orders with a non-empty payvoucher: paid but not yet approved.
        waitForIds(list, orderIds(row -> row.get("status").getAsInt() == 0 && !row.get("payvoucher").getAsString().isEmpty()));

        Button approve = row(list, 4003).findViewById(R.id.item_footer_layout_buttonHandle);
        assertEquals("审核通过", approve.getText().toString());
        approve.performClick();
        // Approval shows a toast and removes the row; status 1 records it.
        waitUntil(() -> "审核通过".equals(ShadowToast.getTextOfLatestToast()) && !shownIds(list).contains(4003));
        assertEquals(1, order(4003).get("status").getAsInt());
    }

    @Test
    public void passesAnOrderOnToPurchasing() {
        openSaleTab();
        JuniorOrderCenterActivity channel = openFromTab(R.id.fragment_sale_main_WillSendOutGoods);
        RecyclerView list = channel.findViewById(R.id.activity_junior_order_center_RecyclerView);
        waitForIds(list, orderIds(1));
        View row = row(list, 4006);
        Button handle = row.findViewById(R.id.item_footer_layout_buttonHandle);
        assertEquals("转采购", handle.getText().toString());
        // Before the transfer the row offers both 转采购 and shipping.
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_footer_layout_buttonHandle_SendGoods).getVisibility());

        handle.performClick();
        // The row is fetched again on each poll because the list redraws after the transfer.
        waitUntil(() -> "已转采购".equals(((Button) row(list, 4006).findViewById(R.id.item_footer_layout_buttonHandle)).getText().toString()));
        assertEquals(1, order(4006).get("iszcg").getAsInt());
        // The row is read again after the redraw, since the old view may no longer show this
        // order.
        row = row(list, 4006);
        handle = row.findViewById(R.id.item_footer_layout_buttonHandle);
        assertFalse(handle.isEnabled());
        // A transferred order stays listed but can't be transferred again or shipped: disabled
        // button, send button invisible.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.item_footer_layout_buttonHandle_SendGoods).getVisibility());
        assertTrue(shownIds(list).contains(4006));
        // another transfer redraws the list: 4006 stays transferred
        ((Button) row(list, 4005).findViewById(R.id.item_footer_layout_buttonHandle)).performClick();
        waitUntil(() -> order(4005).get("iszcg").getAsInt() == 1);
        // Idling lets the redraw from 4005's transfer lay out before 4006's label is read.
        idleFor(100);
        assertEquals("已转采购", ((Button) row(list, 4006).findViewById(R.id.item_footer_layout_buttonHandle)).getText().toString());
    }

    /** Taps the order's confirm button and enters the fee in the dialog. */
    private static void confirm(RecyclerView list, int orderId, String fee) {
        // The confirm button opens a dialog with a fee field; idling lets it show before
        // getLatestDialog picks it up.
        row(list, orderId).findViewById(R.id.item_footer_layout_for_confirm_buttonHandle).performClick();
        idleFor(100);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.rtmproom_dialog_create_room_edittext)).setText(fee);
        // The positive button submits the fee; idling lets the check's toast or request come
        // through.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
    }
}
