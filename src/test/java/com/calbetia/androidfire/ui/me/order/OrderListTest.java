/*
 * Robolectric tests of the order center. There are five tabs, indexed 0 to 4, each listing the
 * user's orders of one state newest first, six per page, with more added on scrolling. The
 * toolbar's SearchView filters the shown tab by goods name or order number, and it pages too. When
 * a page request fails or is refused, the list footer offers to ask for it again.
 */
package com.calbetia.androidfire.ui.me.order;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.me.activity.OrderCenterActivity;
import com.calbetia.androidfire.ui.me.fragment.OrderInfoFragment;

import org.junit.Test;

import shopserver.ShopServer;

import java.util.Arrays;
import java.util.Collections;

/** My orders: the five tabs, each listing the user's orders in its state page by page, and the search box. */
public class OrderListTest extends OrderTestBase {

    @Test
    public void eachTabListsTheUsersOrdersOfItsStatePageByPage() {
        OrderCenterActivity center = openOrderCenter("13800138000", "123456", "待付款");
        // Opening with "待付款" lands the pager on tab 1.
        assertEquals(1, ((ViewPager) center.findViewById(R.id.activity_order_center_view_pager)).getCurrentItem());

        // Tabs 0 to 3 hold at most two orders each, so each fits on one page.
        assertEquals(Collections.singletonList("SH201808001001"), ordersns(showTab(center, 0)));
        assertEquals(Arrays.asList("SH201808001003", "SH201808001002"), ordersns(showTab(center, 1)));
        assertEquals(Collections.singletonList("SH201808001004"), ordersns(showTab(center, 2)));
        assertEquals(Arrays.asList("SH201808001006", "SH201808001005"), ordersns(showTab(center, 3)));

        OrderInfoFragment done = showTab(center, 4);
        // The finished tab holds eight orders, and only the six newest come on the first page.
        assertEquals(Arrays.asList("SH201808001014", "SH201808001013", "SH201808001012", "SH201808001011",
                "SH201808001010", "SH201808001009"), ordersns(done));
        // scrolling to the end asks for page 2, which is appended
        list(done).scrollToPosition(adapter(done).getItemCount() - 1);
        // Page 2 brings the remaining two.
        waitUntil(() -> adapter(done).getData().size() == 8);
        assertEquals(Arrays.asList("SH201808001008", "SH201808001007"), ordersns(done).subList(6, 8));
        // A row shows the order number, goods, spec, price, quantity, total count and sender.
        assertEquals(true, texts(row(done, "SH201808001008")).containsAll(Arrays.asList(
                "订单编号:SH201808001008", "玫瑰精油面膜", "规格:5片装", "¥19.90", "x3", "共:3件商品", "发货人:总部发货中心")));
    }

    @Test
    public void searchFiltersTheShownTabByKeyword() {
        OrderCenterActivity center = openOrderCenter("13800138000", "123456", "已完成");
        OrderInfoFragment done = showTab(center, 4);
        // scrolled once before searching: the tab is on page 2
        list(done).scrollToPosition(adapter(done).getItemCount() - 1);
        waitUntil(() -> adapter(done).getData().size() == 8);
        // Finds the SearchView inside the toolbar by its type.
        SearchView search = first(center.findViewById(R.id.activity_order_center_Toolbar), SearchView.class);

        // A keyword that matches a goods name narrows the list to the one order holding it.
        search.setQuery("护手霜", true);
        waitUntil(() -> adapter(done).getData().size() == 1);
        assertEquals(Collections.singletonList("SH201808001012"), ordersns(done));

        // An order number also works as the keyword.
        search.setQuery("SH201808001007", true);
        waitUntil(() -> ordersns(done).equals(Collections.singletonList("SH201808001007")));

        // nothing matches: the list empties (the server answers an empty page)
        search.setQuery("口红", true);
        waitUntil(() -> adapter(done).getData().isEmpty());

        // a searched tab pages through its matches: 7 orders hold 面膜, the 7th comes on scrolling
        search.setQuery("面膜", true);
        waitUntil(() -> adapter(done).getData().size() == 6);
        list(done).scrollToPosition(adapter(done).getItemCount() - 1);
        // Only more than six is awaited, and the exact list is checked after.
        waitUntil(() -> adapter(done).getData().size() > 6);
        assertEquals(Arrays.asList("SH201808001014", "SH201808001013", "SH201808001011", "SH201808001010",
                "SH201808001009", "SH201808001008", "SH201808001007"), ordersns(done));
    }

    @Test
    public void aFailedOrRefusedPageIsAskedAgainFromTheFooter() {
        OrderCenterActivity center = openOrderCenter("13800138000", "123456", "已完成");
        OrderInfoFragment done = showTab(center, 4);
        // The page 2 path of the finished tab, status 3, with an empty keyword segment at the end.
        String page2 = "/android.php/Order/orderByStatus/openid/wx_openid_0001/status/3/page/2/keyword";
        // page 2 fails once; the footer asks for it again
        retryAFailedNextPage(list(done), "orders");
        waitUntil(() -> adapter(done).getData().size() == 8);
        assertEquals(Arrays.asList("SH201808001008", "SH201808001007"), ordersns(done).subList(6, 8));
        // Two requests for page 2 are expected, the failed one and its retry.
        assertEquals(2, server.requests.stream().filter(page2::equals).count());

        // a refused page 2 of a search is offered again too
        server.route(page2.substring(1) + "/%E9%9D%A2%E8%86%9C", request -> ShopServer.answer(0, "系统繁忙"));
        first(center.findViewById(R.id.activity_order_center_Toolbar), SearchView.class).setQuery("面膜", true);
        waitUntil(() -> adapter(done).getData().size() == 6);
        list(done).scrollToPosition(adapter(done).getItemCount() - 1);
        // A refused page leaves the footer showing the retry text.
        waitUntil(() -> withText(list(done), "加载失败，点击重试") != null);
    }
}
