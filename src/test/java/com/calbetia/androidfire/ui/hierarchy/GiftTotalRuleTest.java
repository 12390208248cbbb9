/*
 * The test drives one member's seeded cart through checkout onto the order confirm screen and taps
 * the gift footer's plus, minus and switch controls, checking the shown gift count, gift price and
 * order total after each tap. It then submits the order and reads the last order the test server
 * stored, to confirm that the price and the gift line match the screen. Every expected number
 * follows from the seeded cart, the level-1 prices and the server's gift rule, so changing any
 * seed shifts all the assertions.
 */
package com.calbetia.androidfire.ui.hierarchy;

import static com.calbetia.androidfire.ui.hierarchy.CheckoutTest.chooseAllAndPay;
import static com.calbetia.androidfire.ui.hierarchy.ShopScreens.putInCart;
import static com.calbetia.androidfire.ui.hierarchy.ShoppingCartTest.openCart;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calbetia.androidfire.AppTestBase;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.hierarchy.activity.OrderConfirmActivity;
import com.calbetia.androidfire.ui.hierarchy.activity.ShoppingCartActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The gift add-on: n gifts cost marketprice × n with 1 ≤ n ≤ the offered total; the order total adds
 * them only while the switch is on, and the order then holds them.
 */
public class GiftTotalRuleTest extends AppTestBase {

    @Test
    public void giftCountSwitchAndTotal() {
        // 王五 (level 1): 4 × 88.00 + the seeded 2 × 29.00 = 410.00, over the 300.00 rule: up to 3 gifts at 10.00
        putInCart(server, "wx_openid_0100", 2, 11, 4);
        // Two rows are expected: the seeded hand-cream row plus the row just added.
        ShoppingCartActivity cart = openCart(login("13700137100", "111111"), 2);
        chooseAllAndPay(cart);
        OrderConfirmActivity confirm = launch(nextStarted(cart));
        TextView total = confirm.findViewById(R.id.activity_order_confirm_layout_textView_finalSumPrice);
        RecyclerView rows = confirm.findViewById(R.id.activity_order_confirm_layout_RecyclerView);
        // The confirm list must have three bound children before its footer views are looked up.
        waitUntil(() -> rows.getChildCount() == 3);
        TextView count = confirm.findViewById(R.id.item_gifts_for_footer_GoodsCount);
        TextView price = confirm.findViewById(R.id.item_gifts_for_footer_GoodsPrice);
        // 440.00 = 410.00 of goods + 3 gifts × 10.00, so the footer starts at the maximum count
        // with the switch on.
        assertEquals("440.00", total.getText().toString());

        // A plus past the maximum of 3 leaves the count as it is and only shows the limit toast.
        confirm.findViewById(R.id.item_gifts_for_footer_ImageView_add).performClick();
        assertEquals("最大赠品数量是3件", ShadowToast.getTextOfLatestToast());
        confirm.findViewById(R.id.item_gifts_for_footer_ImageView_reduce).performClick();
        assertEquals("2", count.getText().toString());
        assertEquals("20.00", price.getText().toString());
        // Two gifts: 2 × 10.00 = 20.00, and 410.00 + 20.00 = 430.00.
        assertEquals("430.00", total.getText().toString());

        confirm.findViewById(R.id.item_gifts_for_footer_SwitchCompat).performClick();
        // Switched off, the total falls back to the goods-only 410.00, while the count and gift
        // price stay.
        assertEquals("410.00", total.getText().toString());
        confirm.findViewById(R.id.item_gifts_for_footer_ImageView_reduce).performClick();
        assertEquals("1", count.getText().toString());
        assertEquals("10.00", price.getText().toString());
        // With the switch off, the count still changes (2 to 1, price 10.00), but the total no
        // longer follows it.
        assertEquals("410.00", total.getText().toString());
        confirm.findViewById(R.id.item_gifts_for_footer_ImageView_reduce).performClick();
        // One is the floor; a further minus keeps the count at 1.
        assertEquals("1", count.getText().toString());
        confirm.findViewById(R.id.item_gifts_for_footer_SwitchCompat).performClick();
        // Switched back on with one gift: 410.00 + 10.00 = 420.00.
        assertEquals("420.00", total.getText().toString());

        // Waits until the address's mobile field is filled in before tapping submit.
        waitUntil(() -> ((TextView) confirm.findViewById(R.id.activity_order_confirm_layout_TextView_mobile)).length() > 0);
        confirm.findViewById(R.id.activity_order_confirm_button_GoPay).performClick();
        nextStarted(confirm);
        JsonArray orders = server.db.getAsJsonArray("orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("420.00", order.get("price").getAsString());
        // The gift is the third entry in the first group's goods, after the two cart goods; iszp 1
        // marks it as a gift and total holds the chosen count of 1.
        JsonObject gift = order.getAsJsonArray("goods").get(0).getAsJsonObject().getAsJsonArray("goods").get(2).getAsJsonObject();
        assertEquals("旅行装面膜", gift.get("title").getAsString());
        assertEquals(1, gift.get("iszp").getAsInt());
        assertEquals(1, gift.get("total").getAsInt());
    }
}
