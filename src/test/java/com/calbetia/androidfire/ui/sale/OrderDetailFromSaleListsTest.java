/*
 * Taps an order header in each sale list and checks the intent that opens OrderDetailActivity. The
 * intent must carry the same order id as its orderid extra, detailTag 1, and a ListObject with
 * that id. The first test walks five single-list screens from a table of control id, list id and
 * order id, then reaches the first ViewPager page of 待收款. The second test opens a real detail
 * screen, marks the order invalid through its confirm dialog, and checks that the 待发货 list drops
 * it.
 */
package com.calbetia.androidfire.ui.sale;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.activity.OrderDetailActivity;
import com.calbetia.androidfire.ui.news.ordercenterbean.ListObject;
import com.calbetia.androidfire.ui.sale.fragment.JuniorOrderInfoFragment;
import com.calbetia.common.base.BaseFragmentAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A tap on an order's header in any sale list opens the order's details in sale mode. */
public class OrderDetailFromSaleListsTest extends SaleTestBase {

    @Test
    public void everySaleListOpensTheOrderDetailInSaleMode() {
        openSaleTab();
        // Each row holds the tab control, the list's view id on the screen it opens, and an order
        // id expected in that list.
        int[][] lists = {
                {R.id.fragment_sale_main_WillConfirm, R.id.activity_junior_order_center_RecyclerView, 4001},
                {R.id.fragment_sale_main_WillSendOutGoods, R.id.activity_junior_order_center_RecyclerView, 4005},
                {R.id.fragment_sale_main_button_All_Order, R.id.activity_all_order_RecyclerView, 4014},
                {R.id.fragment_sale_main_button_Invalid_Order, R.id.activity_invalid_order_RecyclerView, 4016},
                {R.id.fragment_sale_main_button_Close_Order, R.id.activity_closed_order_RecyclerView, 4015}};
        for (int[] list : lists) {
            Activity screen = openFromTab(list[0]);
            RecyclerView rows = screen.findViewById(list[1]);
            // Waits only for that one order to arrive, since only its row is tapped.
            waitUntil(() -> shownIds(rows).contains(list[2]));
            openDetail(screen, rows, list[2]);
        }
        // 待收款 keeps its lists in tabs
        Activity waiting = openFromTab(R.id.fragment_sale_main_WaitTakeIn);
        ViewPager pager = waiting.findViewById(R.id.activity_junior_order_center_view_pager);
        // getItem(0) is the 已传收款凭证 page, where order 4003 is looked for.
        JuniorOrderInfoFragment uploaded = (JuniorOrderInfoFragment) ((BaseFragmentAdapter) pager.getAdapter()).getItem(0);
        RecyclerView rows = uploaded.getView().findViewById(R.id.fragment_order_center_RecyclerView);
        waitUntil(() -> shownIds(rows).contains(4003));
        openDetail(waiting, rows, 4003);
    }

    @Test
    public void anOrderSetInvalidLeavesTheWillSendList() {
        openSaleTab();
        Activity willSend = openFromTab(R.id.fragment_sale_main_WillSendOutGoods);
        RecyclerView rows = willSend.findViewById(R.id.activity_junior_order_center_RecyclerView);
        waitUntil(() -> shownIds(rows).contains(4005));
        // another order's detail seen first
        row(rows, 4006).findViewById(R.id.item_text_view_RelativeLayout).performClick();
        // The 4006 detail is launched and finished at once, so the only detail left open is the
        // 4005 one started next.
        launch(nextStarted(willSend)).finish();
        row(rows, 4005).findViewById(R.id.item_text_view_RelativeLayout).performClick();
        OrderDetailActivity detail = launch(nextStarted(willSend));
        // The invalid-order button is tapped only once its label is visible, after the detail has
        // loaded.
        waitUntil(() -> visibleTexts(detail).contains("设为无效订单"));
        detail.findViewById(R.id.activity_order_detail_Button_InvalidOrder).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server's row for 4005 must turn to status -3, the status that the 无效订单 list shows.
        waitUntil(() -> order(4005).get("status").getAsInt() == -3);
        // The 待发货 list, still open behind the detail, must then drop the order's header.
        waitUntil(() -> !texts(rows).contains("订单编号:XS201809014005"));
        settle();
        // After settling, the list holds exactly the remaining status-1 orders, newest first.
        assertEquals(orderIds(1), shownIds(rows));
    }

    private void openDetail(Activity screen, RecyclerView rows, int orderId) {
        row(rows, orderId).findViewById(R.id.item_text_view_RelativeLayout).performClick();
        Intent detail = nextStarted(screen);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(orderId, detail.getIntExtra("orderid", 0));
        assertEquals(1, detail.getIntExtra("detailTag", 0));
        assertEquals(orderId, ((ListObject) detail.getSerializableExtra("listObject")).getId());
    }
}
