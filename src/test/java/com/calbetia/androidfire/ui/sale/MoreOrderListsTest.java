/*
 * Checks the three 销售-tab screens that list all, invalid and closed orders, each requesting its
 * own Order/ path with a page number. The first test opens each screen in turn and compares its
 * adapter ids with orderIds: all rows for 所有订单, status -3 for 无效订单 and -1 for 已关闭. The three retry
 * tests share failedSecondPageIsAskedAgain. Where needed, they first move the status-3 orders into
 * the screen's status so that more than one page exists.
 */
package com.calbetia.androidfire.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.calbetia.androidfire.R;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

/** All, invalid and closed orders of the seller's juniors, from the 销售 tab, page by page. */
public class MoreOrderListsTest extends SaleTestBase {

    @Test
    public void listsAllInvalidAndClosedOrdersPaged() {
        openSaleTab();
        Activity all = openFromTab(R.id.fragment_sale_main_button_All_Order);
        assertEquals("所有订单", String.valueOf(((Toolbar) all.findViewById(R.id.activity_all_order_Toolbar)).getTitle()));
        RecyclerView allList = all.findViewById(R.id.activity_all_order_RecyclerView);
        // orderIds(row -> true) keeps every one of the seller's juniors' orders, newest first.
        waitForIds(allList, orderIds(row -> true));
        // More than twelve orders at six per page means at least a third page, for example 13
        // orders fill pages 1, 2 and 3, which is why the page-3 request must have been sent.
        assertTrue(orderIds(row -> true).size() > 12);
        assertTrue(server.requests.contains("/android.php/Order/allorder/uniacid/2/mid/1/page/3"));
        // the list shows the orders only: no action buttons
        View first = row(allList, orderIds(row -> true).get(0));
        // The newest order's row keeps its action-button footer hidden.
        assertEquals(View.GONE, first.findViewById(R.id.item_footer_layout_buttonHandle).getVisibility());

        Activity invalid = openFromTab(R.id.fragment_sale_main_button_Invalid_Order);
        assertEquals("无效订单", String.valueOf(((Toolbar) invalid.findViewById(R.id.activity_invalid_order_Toolbar)).getTitle()));
        RecyclerView invalidList = invalid.findViewById(R.id.activity_invalid_order_RecyclerView);
        waitForIds(invalidList, orderIds(-3));
        // A known order number confirms that the rows show their header text.
        assertTrue(texts(invalidList).contains("订单编号:XS201809014016"));

        Activity closed = openFromTab(R.id.fragment_sale_main_button_Close_Order);
        assertEquals("已关闭", String.valueOf(((Toolbar) closed.findViewById(R.id.activity_closed_order_Toolbar)).getTitle()));
        RecyclerView closedList = closed.findViewById(R.id.activity_closed_order_RecyclerView);
        waitForIds(closedList, orderIds(-1));
        assertTrue(texts(closedList).contains("订单编号:XS201809014015"));
    }

    @Test
    public void allOrdersAskAFailedPageAgain() {
        failedSecondPageIsAskedAgain(R.id.fragment_sale_main_button_All_Order, R.id.activity_all_order_RecyclerView,
                "allorder", orderIds(row -> true));
    }

    @Test
    public void invalidOrdersAskAFailedPageAgain() {
        // Turning every status-3 order into -3 gives the invalid list more than six rows, which
        // the helper asserts before anything else.
        for (int id : orderIds(3)) {
            order(id).addProperty("status", -3);
        }
        failedSecondPageIsAskedAgain(R.id.fragment_sale_main_button_Invalid_Order, R.id.activity_invalid_order_RecyclerView,
                "invalid", orderIds(-3));
    }

    @Test
    public void closedOrdersAskAFailedPageAgain() {
        for (int id : orderIds(3)) {
            // Likewise, the status-3 orders become -1 so that the closed list needs a second page.
            order(id).addProperty("status", -1);
        }
        failedSecondPageIsAskedAgain(R.id.fragment_sale_main_button_Close_Order, R.id.activity_closed_order_RecyclerView,
                "close", orderIds(-1));
    }

    /** Page 2 fails once (no orders on the stand-in): the footer offers a retry, and a tap asks page 2 again. */
    private void failedSecondPageIsAskedAgain(int button, int listId, String path, List<Integer> expected) {
        // With six or fewer orders no second page would be requested, and there would be nothing
        // to fail.
        assertTrue(expected.size() > 6);
        openSaleTab();
        RecyclerView list = openFromTab(button).findViewById(listId);
        // Only the first six rows are there before page 2 is asked for.
        waitForIds(list, expected.subList(0, 6));
        retryAFailedNextPage(list, "orders");
        waitForIds(list, expected);
        // The page-2 path is recorded exactly twice: once for the failed request and once for the
        // retried one.
        assertEquals(2, Collections.frequency(server.requests, "/android.php/Order/" + path + "/uniacid/2/mid/1/page/2"));
    }
}
