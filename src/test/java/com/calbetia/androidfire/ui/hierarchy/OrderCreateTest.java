/*
 * Covers three ways of reaching the order confirm screen and submitting: chosen cart rows, an
 * upgrade package and a custom VIP box. Each test goes through submit, which checks that exactly
 * one order is added with status -2 and that the order center opens on its pending tab; the test
 * then checks the order's price, package flag and goods count against the seeded data. The cart
 * test also checks that ordered rows leave the server's cart, and the cart screen once the confirm
 * screen's result comes back.
 */
package com.calbetia.androidfire.ui.hierarchy;

import static com.calbetia.androidfire.ui.hierarchy.ShopScreens.openGoodsTab;
import static com.calbetia.androidfire.ui.hierarchy.ShopScreens.putInCart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calbetia.androidfire.AppTestBase;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.hierarchy.activity.OrderConfirmActivity;
import com.calbetia.androidfire.ui.hierarchy.activity.ShoppingCartActivity;
import com.calbetia.androidfire.ui.hierarchy.fragment.HierarchyMainFragment;
import com.calbetia.androidfire.ui.main.activity.MainActivity;
import com.calbetia.androidfire.ui.me.activity.OrderCenterActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Creating an order from the cart, from an upgrade package and from a custom VIP box. */
public class OrderCreateTest extends AppTestBase {

    /** Waits for the address, taps 提交订单 and returns the order the stand-in then lists. */
    private JsonObject submit(OrderConfirmActivity confirm) {
        // The seeded address must be shown before the tap, so that the order carries it.
        waitUntil(() -> visibleTexts(confirm).stream().anyMatch(t -> t.startsWith("收货地址：江苏省")));
        // The count is taken first, so that exactly one new order can be asserted.
        int orders = server.db.getAsJsonArray("orders").size();
        confirm.findViewById(R.id.activity_order_confirm_button_GoPay).performClick();
        Intent orderCenter = nextStarted(confirm);
        assertEquals(OrderCenterActivity.class.getName(), orderCenter.getComponent().getClassName());
        assertEquals("待确认", orderCenter.getStringExtra("intent_key_for_order_center"));
        JsonArray all = server.db.getAsJsonArray("orders");
        assertEquals(orders + 1, all.size());
        JsonObject order = all.get(all.size() - 1).getAsJsonObject();
        // -2 is the status a newly submitted order gets here.
        assertEquals(-2, order.get("status").getAsInt());
        return order;
    }

    @Test
    public void fromTheChosenCartRows() {
        // Row id 2 holds goods 11 with a count of 3; the seeded row id 1 is the cart's other row.
        putInCart(server, "wx_openid_0100", 2, 11, 3);
        MainActivity main = login("13700137100", "111111");
        HierarchyMainFragment tab = openGoodsTab(main);
        tab.getView().findViewById(R.id.fragment_navigation1_ImageView_ShoppingCart).performClick();
        // Built with a controller instead of launch, so that the test can later pause and resume
        // the cart to hand it the confirm screen's result.
        ActivityController<ShoppingCartActivity> cartController =
                Robolectric.buildActivity(ShoppingCartActivity.class, nextStarted(main)).setup();
        ShoppingCartActivity cart = cartController.get();
        RecyclerView list = cart.findViewById(R.id.irc);
        waitUntil(() -> list.getChildCount() == 2);
        // only 玫瑰精油面膜 is chosen: 3 × 88.00 = 264.00, below the gift rule
        list.getChildAt(1).findViewById(R.id.single_checkBox).performClick();
        idleFor(100);
        cart.findViewById(R.id.act_photos_list_TextView_go_pay).performClick();
        Intent confirmIntent = nextStarted(cart);
        OrderConfirmActivity confirm = launch(confirmIntent);
        TextView total = confirm.findViewById(R.id.activity_order_confirm_layout_textView_finalSumPrice);
        waitUntil(() -> "264.00".equals(total.getText().toString()));

        JsonObject order = submit(confirm);
        assertEquals("SH", order.get("ordersn").getAsString().substring(0, 2));
        assertEquals("264.00", order.get("price").getAsString());
        assertEquals(0, order.get("is_package").getAsInt());
        assertEquals(3, order.get("goodstotal").getAsInt());
        // mid and agentid tie the order to the logged-in member's ids in the seed.
        assertEquals(100, order.get("mid").getAsInt());
        assertEquals(1, order.get("agentid").getAsInt());
        assertEquals("中山路100号", order.getAsJsonObject("address").get("address").getAsString());
        // Only the ordered row 2 leaves the server's cart; row 1 stays.
        assertNull(server.find("cart", "id", 2));
        assertNotNull(server.find("cart", "id", 1));
        // 提交订单 again on this screen sends nothing: its rows are ordered
        int orders = server.db.getAsJsonArray("orders").size();
        confirm.findViewById(R.id.activity_order_confirm_button_GoPay).performClick();
        idleFor(100);
        assertEquals(orders, server.db.getAsJsonArray("orders").size());

        // back in the cart: the ordered row is gone, the other one stays
        confirm.navigationPreActivity();
        cartController.pause();
        shadowOf(cart).receiveResult(confirmIntent, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        cartController.resume();
        idleFor(100);
        // After the result, only the unordered row is left in the adapter.
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(withText(list, "薰衣草护手霜"));
        assertNotNull(server.find("cart", "id", 1));
    }

    @Test
    public void fromAnUpgradePackage() {
        // 孙八: level 0, templevel 1, so the tab shows his partner package
        MainActivity main = login("13700137103", "111111");
        HierarchyMainFragment tab = openGoodsTab(main);
        waitUntil(() -> withText(tab.getView(), "套餐价格：¥3000.00") != null);
        assertTrue(visibleTexts(main).contains("合伙人套餐"));
        // Only the package for this member's templevel is shown; the other package is absent.
        assertNull(withText(tab.getView(), "钻石套餐"));
        assertNotNull(withText(tab.getView(), "x20"));
        withText(tab.getView(), "立即购买").performClick();
        OrderConfirmActivity confirm = launch(nextStarted(main));
        assertEquals("3000.00", ((TextView) confirm.findViewById(R.id.activity_order_confirm_layout_textView_finalSumPrice)).getText().toString());
        assertTrue(visibleTexts(confirm).contains("¥1760.00"));

        JsonObject order = submit(confirm);
        assertEquals(1, order.get("is_package").getAsInt());
        assertEquals("3000.00", order.get("price").getAsString());
        assertEquals("3000.00", order.get("packageprice").getAsString());
        // 22 pieces in total across the package's goods.
        assertEquals(22, order.get("goodstotal").getAsInt());
        // A package order does not go through the cart: the buyer has no cart rows.
        assertEquals(0, server.filter("cart", "openid", "wx_openid_0103").size());
    }

    @Test
    public void fromACustomVipBox() {
        // 吴十: level 0, templevel 4 and regtype 1, so the tab shows his custom VIP box
        MainActivity main = login("13700137105", "111111");
        HierarchyMainFragment tab = openGoodsTab(main);
        waitUntil(() -> withText(tab.getView(), "套餐价格:¥1599.00") != null);
        assertTrue(visibleTexts(main).containsAll(java.util.Arrays.asList("定制会员礼盒", "臻颜修护套装", "¥880.00", "x2")));
        withText(tab.getView(), "立即购买").performClick();
        OrderConfirmActivity confirm = launch(nextStarted(main));
        assertEquals("1599.00", ((TextView) confirm.findViewById(R.id.activity_order_confirm_layout_textView_finalSumPrice)).getText().toString());

        JsonObject order = submit(confirm);
        // The submit path carries ispackage 1, the price in a double's string form 1599.0 rather
        // than 1599.00, and tcid 7.
        assertTrue(server.requests.stream().anyMatch(path -> path.endsWith("/ispackage/1/packageprice/1599.0/tcid/7")));
        assertEquals(1, order.get("is_package").getAsInt());
        assertEquals("1599.00", order.get("price").getAsString());
        // Two pieces, matching the x2 on the box screen.
        assertEquals(2, order.get("goodstotal").getAsInt());
    }
}
