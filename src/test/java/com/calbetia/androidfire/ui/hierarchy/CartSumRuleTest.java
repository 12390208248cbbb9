/*
 * Checks the cart's sums: each row's unit price times its count, shown rounded half-up to two
 * places, and the total of the checked rows only. A total of 0 is treated as nothing chosen.
 */
package com.calbetia.androidfire.ui.hierarchy;

import static com.calbetia.androidfire.ui.hierarchy.ShopScreens.putInCart;
import static com.calbetia.androidfire.ui.hierarchy.ShoppingCartTest.openCart;
import static com.calbetia.androidfire.ui.hierarchy.ShoppingCartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calbetia.androidfire.AppTestBase;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.hierarchy.activity.ShoppingCartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Cart sums: unit × count, shown rounded half-up to 2 places; the total of the chosen rows; 0 counts as none. */
public class CartSumRuleTest extends AppTestBase {

    @Test
    public void rowSumsAndTotalsRoundHalfUp() {
        // level 1 prices: 自然眉笔 12.345, 丝绒哑光口红 "" (0), 薰衣草护手霜 29.00 × 2 (seeded)
        putInCart(server, "wx_openid_0100", 2, 43, 3);
        putInCart(server, "wx_openid_0100", 3, 41, 1);
        ShoppingCartActivity cart = openCart(login("13700137100", "111111"), 3);
        RecyclerView list = cart.findViewById(R.id.irc);
        TextView total = cart.findViewById(R.id.total_price);
        // 12.345 rounds half-up to 12.35, and the row sum 12.345 × 3 = 37.035 shows as 37.04.
        assertEquals("¥12.35", text(row(list, "自然眉笔"), R.id.goods_price));
        assertEquals("合计37.04", text(row(list, "自然眉笔"), R.id.goods_prime_price));
        assertEquals("¥0.00", text(row(list, "丝绒哑光口红"), R.id.goods_price));

        row(list, "自然眉笔").findViewById(R.id.single_checkBox).performClick();
        row(list, "薰衣草护手霜").findViewById(R.id.single_checkBox).performClick();
        // 37.035 + 29.00 × 2 = 95.035, shown as 95.04. Unchecking the brow pencil leaves 58.00,
        // then 0.00.
        assertEquals("¥95.04", total.getText().toString());
        row(list, "自然眉笔").findViewById(R.id.single_checkBox).performClick();
        assertEquals("¥58.00", total.getText().toString());
        row(list, "薰衣草护手霜").findViewById(R.id.single_checkBox).performClick();
        assertEquals("¥0.00", total.getText().toString());

        // only a row priced 0 is chosen: the total is 0, which counts as nothing chosen
        row(list, "丝绒哑光口红").findViewById(R.id.single_checkBox).performClick();
        cart.findViewById(R.id.act_photos_list_TextView_go_pay).performClick();
        idleFor(100);
        assertEquals("还没有选择商品", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any cart update request reaches the server.
        assertFalse(server.requests.toString().contains("recycleUpdateCart"));
    }
}
