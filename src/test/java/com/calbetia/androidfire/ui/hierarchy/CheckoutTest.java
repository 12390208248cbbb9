/*
 * Tests checkout from the cart for a level-0 account with templevel 3. chooseAllAndPay checks
 * every row and taps the pay button. While the first order is below the minimum, a toast refuses
 * it and no cart update is sent. After the count is raised, the counts are synced to the server
 * and OrderConfirmActivity shows the default address, the goods row, the gift row and the final
 * total.
 */
package com.calbetia.androidfire.ui.hierarchy;

import static com.calbetia.androidfire.ui.hierarchy.ShopScreens.putInCart;
import static com.calbetia.androidfire.ui.hierarchy.ShoppingCartTest.openCart;
import static com.calbetia.androidfire.ui.hierarchy.ShoppingCartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calbetia.androidfire.AppTestBase;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.hierarchy.activity.OrderConfirmActivity;
import com.calbetia.androidfire.ui.hierarchy.activity.ShoppingCartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Checking out: a level-0 first order below its templevel's minimum is refused; otherwise the counts
 * are synced and the order confirmation shows the default address, the rows, the gift and the total.
 */
public class CheckoutTest extends AppTestBase {

    /** Chooses every row and taps 去结算. */
    static void chooseAllAndPay(ShoppingCartActivity cart) {
        // Clicks "select all" only when it is unchecked, because clicking it while checked would
        // clear the choice.
        if (!((android.widget.CheckBox) cart.findViewById(R.id.all_checkBox)).isChecked()) {
            cart.findViewById(R.id.all_checkBox).performClick();
        }
        idleFor(100);
        cart.findViewById(R.id.act_photos_list_TextView_go_pay).performClick();
    }

    @Test
    public void belowTheMinimumIsRefusedElseTheOrderIsConfirmed() {
        // 赵六: level 0, templevel 3 (crown: a first order of at least 2000); 臻颜修护套装 costs him 500.00
        putInCart(server, "wx_openid_0101", 2, 31, 3);
        ShoppingCartActivity cart = openCart(login("13700137101", "111111"), 1);
        chooseAllAndPay(cart);
        waitUntil(() -> "皇冠等级必须购买大于或者等于2000的首单商品".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.requests.toString().contains("recycleUpdateCart"));

        RecyclerView list = cart.findViewById(R.id.irc);
        // Unchecks all rows so the count can be raised. chooseAllAndPay checks them again
        // afterwards.
        cart.findViewById(R.id.all_checkBox).performClick();
        idleFor(100);
        // Raises 3 → 4, making 4 × 500.00 = 2000.00, which meets the minimum.
        list.getChildAt(0).findViewById(R.id.increase_goods_Num).performClick();
        chooseAllAndPay(cart);
        OrderConfirmActivity confirm = launch(nextStarted(cart));
        // The new count of 4 is already on the server when the confirmation screen opens.
        assertEquals(4, server.find("cart", "id", 2).get("total").getAsInt());

        TextView total = confirm.findViewById(R.id.activity_order_confirm_layout_textView_finalSumPrice);
        waitUntil(() -> total.getText().length() > 0);
        waitUntil(() -> visibleTexts(confirm).contains("收货人：赵六"));
        assertTrue(visibleTexts(confirm).contains("13700137101"));
        assertTrue(visibleTexts(confirm).contains("收货地址：江苏省南京市鼓楼区中山路101号"));
        RecyclerView rows = confirm.findViewById(R.id.activity_order_confirm_layout_RecyclerView);
        // Two rows are expected: the goods row and the gift row.
        waitUntil(() -> rows.getChildCount() == 2);
        View row = rows.getChildAt(0);
        assertEquals("臻颜修护套装", text(row, R.id.layout_nest_item_GoodsName1));
        assertEquals("¥500.00", text(row, R.id.layout_nest_item_GoodsPrice));
        assertEquals("x4", text(row, R.id.layout_nest_item_GoodsCount));
        // 2000.00 reaches the 300.00 gift rule: up to three 旅行装面膜 at 10.00, taken by default
        View gift = rows.getChildAt(1);
        assertEquals("旅行装面膜", text(gift, R.id.item_gifts_for_footer_GoodsName));
        assertEquals("3", text(gift, R.id.item_gifts_for_footer_GoodsCount));
        assertEquals("30.00", text(gift, R.id.item_gifts_for_footer_GoodsPrice));
        // 4 × 500.00 + 3 × 10.00 = 2030.00.
        assertEquals("2030.00", total.getText().toString());
    }
}
