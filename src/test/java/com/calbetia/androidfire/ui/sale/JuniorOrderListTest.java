/*
 * Drives the 销售 tab's per-state junior order screens against the test server and checks each list
 * against the server's own rows. Each test logs in with openSaleTab and taps a control with
 * openFromTab. It then compares the adapter's order ids (shownIds) with the ids that orderIds
 * derives from server.db, and waitForIds scrolls on to pull in later pages. Tests that change
 * orders edit server.db before the screen opens, so the first request already sees the change. The
 * 待收款 screen keeps two JuniorOrderInfoFragment pages in a ViewPager, which the page helper
 * reaches.
 */
package com.calbetia.androidfire.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.sale.activity.JuniorOrderCenterActivity;
import com.calbetia.androidfire.ui.sale.activity.JuniorOrderCenterActivityWithTab;
import com.calbetia.androidfire.ui.sale.fragment.JuniorOrderInfoFragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The juniors' orders per state, opened from the 销售 tab: paged, searchable; 待收款 in two tabs. */
public class JuniorOrderListTest extends SaleTestBase {

    @Test
    public void eachChannelListsItsOrdersPagedAndSearchable() {
        openSaleTab();
        // buttons, titles and states are parallel arrays, so index i pairs a tab control with the
        // title its screen must show and the status its list must hold; index 0, for example,
        // pairs WillConfirm with "待确认" and status -2.
        int[] buttons = {R.id.fragment_sale_main_WillConfirm, R.id.fragment_sale_main_WillSendOutGoods,
                R.id.fragment_sale_main_SendOutGoods, R.id.fragment_sale_main_Complete};
        String[] titles = {"待确认", "待发货", "已发货", "已收货"};
        int[] states = {-2, 1, 2, 3};
        // Declared outside the loop so that the last screen opened, 已收货 (status 3), is the one
        // searched further down.
        JuniorOrderCenterActivity channel = null;
        RecyclerView list = null;
        for (int i = 0; i < buttons.length; i++) {
            channel = openFromTab(buttons[i]);
            assertEquals(titles[i], channel.getSupportActionBar().getTitle());
            list = channel.findViewById(R.id.activity_junior_order_center_RecyclerView);
            waitForIds(list, orderIds(states[i]));
            idleFor(100);
        }
        // 已收货 holds more than a page (6): the second page came with the scroll
        assertTrue(orderIds(3).size() > 6);
        // This page-2 path for status 3 with an empty keyword is recorded once waitForIds has
        // scrolled past the first six rows.
        assertTrue(server.requests.contains("/android.php/JuniorOrder/index/id/1/status/3/page/2/keyword"));
        // Back to the top so that the newest order's row is laid out again before its header text
        // is looked for.
        list.scrollToPosition(0);
        idleFor(100);
        assertTrue(texts(list).contains("订单编号:" + order(orderIds(3).get(0)).get("ordersn").getAsString()));

        // a search matching more than a page pages on with its keyword, from its own page 2
        search((Toolbar) channel.findViewById(R.id.activity_junior_order_center_Toolbar), "XS2018");
        // The expected list is the status-3 orders whose ordersn starts with the keyword, newest
        // first, as orderIds sorts them.
        waitForIds(list, orderIds(row -> row.get("status").getAsInt() == 3 && row.get("ordersn").getAsString().startsWith("XS2018")));
        // the search box: an order number, then a buyer's nickname
        search((Toolbar) channel.findViewById(R.id.activity_junior_order_center_Toolbar), "XS201809014010");
        // A full order number narrows the list to that one order, id 4010.
        waitForIds(list, Collections.singletonList(4010));
        search((Toolbar) channel.findViewById(R.id.activity_junior_order_center_Toolbar), "赵六");
        // A nickname matches against the buyer's nickname, which sits at xiadanren.data.nickname
        // in each order row.
        waitForIds(list, orderIds(row -> row.get("status").getAsInt() == 3
                && "赵六".equals(row.getAsJsonObject("xiadanren").getAsJsonObject("data").get("nickname").getAsString())));
        // a search that matches nothing empties the list
        search((Toolbar) channel.findViewById(R.id.activity_junior_order_center_Toolbar), "无此订单");
        // Copied into a local because channel is reassigned in the loop, and a lambda may only
        // capture effectively final variables.
        JuniorOrderCenterActivity searched = channel;
        // The wait is on the empty view's text, and then the adapter itself must hold no ids.
        waitUntil(() -> visibleTexts(searched).contains("暂无数据"));
        assertTrue(shownIds(list).isEmpty());

        // 待收款: voucher uploaded / not yet
        JuniorOrderCenterActivityWithTab waiting = openFromTab(R.id.fragment_sale_main_WaitTakeIn);
        TabLayout tabs = waiting.findViewById(R.id.activity_junior_order_center_tabs);
        assertEquals("已传收款凭证", tabs.getTabAt(0).getText());
        assertEquals("未传收款凭证", tabs.getTabAt(1).getText());
        RecyclerView uploaded = page(waiting, 0);
        // Tab 0 holds the status-0 orders with a non-empty payvoucher; tab 1, checked below, holds
        // the status-0 orders whose payvoucher is empty.
        waitForIds(uploaded, orderIds(row -> row.get("status").getAsInt() == 0 && !row.get("payvoucher").getAsString().isEmpty()));
        // 审核通过 appears among the voucher-uploaded rows and must be absent from the other tab.
        assertTrue(texts(uploaded).contains("审核通过"));
        tabs.getTabAt(1).select();
        idleFor(100);
        RecyclerView notYet = page(waiting, 1);
        waitForIds(notYet, orderIds(row -> row.get("status").getAsInt() == 0 && row.get("payvoucher").getAsString().isEmpty()));
        assertFalse(texts(notYet).contains("审核通过"));
        // The search runs from the shared toolbar while tab 1 is selected, and order 4004 must
        // then show in that tab's list.
        search((Toolbar) waiting.findViewById(R.id.activity_junior_order_center_Toolbar), "XS201809014004");
        waitForIds(notYet, Arrays.asList(4004));
    }

    @Test
    public void aChannelWithoutOrdersShowsTheEmptyView() {
        // Moves every status-2 order to status 3 before the tab opens, so the 已发货 list, which
        // shows status 2, has nothing to load.
        for (int id : orderIds(2)) {
            order(id).addProperty("status", 3);
        }
        openSaleTab();
        JuniorOrderCenterActivity shipped = openFromTab(R.id.fragment_sale_main_SendOutGoods);
        waitUntil(() -> visibleTexts(shipped).contains("暂无数据"));
        assertTrue(shownIds((RecyclerView) shipped.findViewById(R.id.activity_junior_order_center_RecyclerView)).isEmpty());
    }

    @Test
    public void aFailedPageOfUploadedVouchersIsAskedAgain() {
        // the 已收货 orders wait for payment with a voucher: 已传收款凭证 holds more than a page
        for (int id : orderIds(3)) {
            order(id).addProperty("status", 0);
            order(id).addProperty("payvoucher", "v.jpg");
        }
        // Computed after the edits so that it reflects the changed rows.
        List<Integer> uploaded = orderIds(row -> row.get("status").getAsInt() == 0 && !row.get("payvoucher").getAsString().isEmpty());
        openSaleTab();
        RecyclerView list = page(openFromTab(R.id.fragment_sale_main_WaitTakeIn), 0);
        // The first page carries six orders, and these must be shown before the next page is asked
        // for.
        waitForIds(list, uploaded.subList(0, 6));
        retryAFailedNextPage(list, "orders");
        // After the retry the list must reach every uploaded order, across both pages.
        waitForIds(list, uploaded);

        // a failed 审核通过 afterwards is not taken for a failed page
        server.db.remove("orders");
        // Scrolls to the top so that a row offering 审核通过 is laid out for withText to find.
        list.scrollToPosition(0);
        idleFor(100);
        withText(list, "审核通过").performClick();
        settle();
        // Scrolling to the end would bring out the retry footer if the failed approval had been
        // handled as a failed page.
        scrollToEnd(list);
        assertFalse(texts(list).contains("加载失败，点击重试"));
    }

    /**
     * Takes the fragment at position from the adapter's getItem and reads its view, so the page
     * must already have created its view.
     */
    private static RecyclerView page(JuniorOrderCenterActivityWithTab activity, int position) {
        ViewPager pager = activity.findViewById(R.id.activity_junior_order_center_view_pager);
        JuniorOrderInfoFragment fragment = (JuniorOrderInfoFragment) ((com.calbetia.common.base.BaseFragmentAdapter) pager.getAdapter()).getItem(position);
        View view = fragment.getView();
        return view.findViewById(R.id.fragment_order_center_RecyclerView);
    }
}
