/*
 * Tests the add and reduce buttons in the goods tab's category list and the cart badge, which sums
 * the counts of every cart row. Each tap has to change three things at once: the row's count
 * label, the total of the server's cart row for goods 11, and the badge. A second test leaves the
 * tab for the goods detail page, raises the count there, and checks that the tab shows the new
 * count when it resumes and keeps counting from it.
 */
package com.calbetia.androidfire.ui.hierarchy;

import static com.calbetia.androidfire.ui.hierarchy.ShopScreens.currentGoodsList;
import static com.calbetia.androidfire.ui.hierarchy.ShopScreens.openGoodsTab;
import static com.calbetia.androidfire.ui.hierarchy.ShopScreens.putInCart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calbetia.androidfire.AppTestBase;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.goods.activity.GoodsActivity;
import com.calbetia.androidfire.ui.hierarchy.fragment.HierarchyMainFragment;
import com.calbetia.androidfire.ui.main.activity.MainActivity;
import com.google.gson.JsonObject;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;

/** Adding a goods to the cart from a category list, raising and lowering it; the badge sums the counts. */
public class CategoryCartTest extends AppTestBase {

    /**
     * Returns null when goods 11 has no cart row for this account.
     */
    private JsonObject cartRow(int goodsid) {
        for (com.google.gson.JsonElement row : server.filter("cart", "openid", "wx_openid_0100")) {
            if (row.getAsJsonObject().get("goodsid").getAsInt() == goodsid) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * count and click both act on the rose mask row, the one these tests change.
     */
    private static String count(RecyclerView list) {
        return ((TextView) row(list, "玫瑰精油面膜").findViewById(R.id.tv_goods_count)).getText().toString();
    }

    private static void click(RecyclerView list, int id) {
        row(list, "玫瑰精油面膜").findViewById(id).performClick();
    }

    @Test
    public void addRaiseLowerAndRemoveWithTheBadge() {
        HierarchyMainFragment tab = openGoodsTab(login("13700137100", "111111"));
        // the seeded cart holds two 薰衣草护手霜
        waitUntil(() -> currentGoodsList(tab) != null && row(currentGoodsList(tab), "玫瑰精油面膜") != null && badge(tab, "badge") == 2);
        RecyclerView masks = currentGoodsList(tab);

        // Each add raises the count label, the server total and the badge by one: 0 → 1 for the
        // row and 2 → 3 for the badge.
        click(masks, R.id.iv_goods_add);
        waitUntil(() -> "1".equals(count(masks)));
        assertEquals(1, cartRow(11).get("total").getAsInt());
        assertEquals(3, badge(tab, "badge"));

        click(masks, R.id.iv_goods_add);
        waitUntil(() -> "2".equals(count(masks)));
        assertEquals(2, cartRow(11).get("total").getAsInt());
        assertEquals(4, badge(tab, "badge"));

        click(masks, R.id.iv_goods_reduce);
        waitUntil(() -> "1".equals(count(masks)));
        assertEquals(1, cartRow(11).get("total").getAsInt());
        assertEquals(3, badge(tab, "badge"));

        // lowering at 1 removes the goods from the cart
        click(masks, R.id.iv_goods_reduce);
        waitUntil(() -> "".equals(count(masks)));
        assertNull(cartRow(11));
        // At a count of 0 the reduce button is hidden again.
        assertEquals(View.INVISIBLE, row(masks, "玫瑰精油面膜").findViewById(R.id.iv_goods_reduce).getVisibility());
        assertEquals(2, badge(tab, "badge"));
    }

    @Test
    public void theTabFollowsARaiseOnTheGoodsPage() {
        // Seeds one of goods 11 as cart row 2, so the badge starts at 2 + 1 = 3.
        putInCart(server, "wx_openid_0100", 2, 11, 1);
        MainActivity main = login("13700137100", "111111");
        HierarchyMainFragment tab = openGoodsTab(main);
        waitUntil(() -> currentGoodsList(tab) != null && row(currentGoodsList(tab), "玫瑰精油面膜") != null
                && "1".equals(count(currentGoodsList(tab))) && badge(tab, "badge") == 3);
        RecyclerView masks = currentGoodsList(tab);

        // raised 1 -> 3 on the goods page, then back to the tab
        click(masks, R.id.item_shop_goods_iv_goods);
        // Pauses the main screen by hand because launch does not, so the later resume is a real
        // return to the tab.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        GoodsActivity goods = launch(nextStarted(main));
        TextView goodsCount = goods.findViewById(R.id.activity_goods_tv_goods_count);
        // Before each tap it waits until the page has shown a count and idles 100 ms. It then
        // raises 1 → 2 → 3, waiting for each value.
        for (String raised : new String[]{"2", "3"}) {
            waitUntil(() -> goodsCount.getText().length() > 0);
            idleFor(100);
            goods.findViewById(R.id.activity_goods_iv_goods_add).performClick();
            waitUntil(() -> raised.equals(goodsCount.getText().toString()));
        }
        // After the resume the tab must show 3 and a badge of 2 + 3 = 5.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        waitUntil(() -> "3".equals(count(masks)) && badge(tab, "badge") == 5);

        // One more add from the tab gives 4 and a badge of 6. This shows the tab counts on from
        // the page's 3, not from its old 1.
        click(masks, R.id.iv_goods_add);
        waitUntil(() -> "4".equals(count(masks)));
        assertEquals(4, cartRow(11).get("total").getAsInt());
        assertEquals(6, badge(tab, "badge"));
    }
}
