/*
 * Seeds cart rows for a level-1 member, opens the cart from the goods tab's cart icon and checks
 * unit prices, row subtotals and the chosen-row total as rows are chosen singly or all at once. It
 * then raises a count and, in delete mode, removes a row through a confirm dialog, checking both
 * the server's cart and the screen. text and openCart are package-visible so that other tests can
 * reuse them.
 */
package com.calbetia.androidfire.ui.hierarchy;

import static com.calbetia.androidfire.ui.hierarchy.ShopScreens.openGoodsTab;
import static com.calbetia.androidfire.ui.hierarchy.ShopScreens.putInCart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.calbetia.androidfire.AppTestBase;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.hierarchy.activity.ShoppingCartActivity;
import com.calbetia.androidfire.ui.hierarchy.fragment.HierarchyMainFragment;
import com.calbetia.androidfire.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The cart: rows at the member price, choosing rows or all with the total, counts, deleting. */
public class ShoppingCartTest extends AppTestBase {

    /**
     * Reads the text of the TextView with this id inside a row.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Opens the cart from the cart icon of the goods tab and waits for its rows. */
    static ShoppingCartActivity openCart(MainActivity main, int rows) {
        HierarchyMainFragment tab = openGoodsTab(main);
        tab.getView().findViewById(R.id.fragment_navigation1_ImageView_ShoppingCart).performClick();
        ShoppingCartActivity cart = launch(nextStarted(main));
        RecyclerView list = cart.findViewById(R.id.irc);
        // rows is the expected adapter count; also waiting for a child makes sure row views are
        // bound before callers search them.
        waitUntil(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() > 0);
        return cart;
    }

    @Test
    public void chooseRowsOrAllChangeCountsAndDelete() {
        putInCart(server, "wx_openid_0100", 2, 11, 1);
        putInCart(server, "wx_openid_0100", 3, 33, 3);
        // Three rows: the seeded row 1 plus rows 2 and 3.
        ShoppingCartActivity cart = openCart(login("13700137100", "111111"), 3);
        RecyclerView list = cart.findViewById(R.id.irc);
        TextView total = cart.findViewById(R.id.total_price);
        // level 1: the level1_pay price of each goods
        View handCream = row(list, "薰衣草护手霜");
        assertEquals("¥29.00", text(handCream, R.id.goods_price));
        // 58.00 = 2 × 29.00, from the seeded row's count of 2.
        assertEquals("合计58.00", text(handCream, R.id.goods_prime_price));
        // With nothing chosen, the total shows ¥0 without decimals.
        assertEquals("¥0", total.getText().toString());

        handCream.findViewById(R.id.single_checkBox).performClick();
        assertEquals("¥58.00", total.getText().toString());
        cart.findViewById(R.id.all_checkBox).performClick();
        // All chosen: 58.00 + 1 × 88.00 + 3 × 49.00 = 293.00.
        assertEquals("¥293.00", total.getText().toString());
        cart.findViewById(R.id.all_checkBox).performClick();
        // Unchecking all clears every row's choice, back to ¥0.
        assertEquals("¥0", total.getText().toString());

        idleFor(100);
        // Gives the unchecking time to settle before the count is raised.
        row(list, "氨基酸洁面乳").findViewById(R.id.increase_goods_Num).performClick();
        idleFor(100);
        assertEquals("4", text(row(list, "氨基酸洁面乳"), R.id.goods_Num));
        // 3 raised to 4; 4 × 49.00 = 196.00.
        assertEquals("合计196.00", text(row(list, "氨基酸洁面乳"), R.id.goods_prime_price));
        row(list, "氨基酸洁面乳").findViewById(R.id.single_checkBox).performClick();
        // Only the cleanser row is chosen now, so the total equals its subtotal.
        assertEquals("¥196.00", total.getText().toString());

        // delete mode: the menu shows the delete icons; a confirmed delete leaves the server's cart
        Toolbar toolbar = cart.findViewById(R.id.act_photos_listToolbar);
        // The edit menu item switches the rows into delete mode.
        toolbar.getMenu().performIdentifierAction(R.id.menu_shopping_cart_edit, 0);
        idleFor(100);
        View mask = row(list, "玫瑰精油面膜");
        assertEquals(View.VISIBLE, mask.findViewById(R.id.shoppingcart_item_ImageView_delete).getVisibility());
        mask.findViewById(R.id.shoppingcart_item_ImageView_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The exact remove path is matched, with the buyer's openid and row id 2.
        waitUntil(() -> server.requests.contains("/android.php/Cart/remove/Cart/remove/openid/wx_openid_0100/ids/2"));
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertNull(server.find("cart", "id", 2));
        assertTrue(server.find("cart", "id", 3) != null);
        // The deleted row was not chosen, so the total stays 196.00.
        assertEquals("¥196.00", total.getText().toString());
    }
}
