/*
 * Logs in a member, opens the goods tab and checks that the server's categories appear as left
 * tabs and that the chosen category's list pages through the server with pindex and psize
 * requests. A second test empties the categories and checks that the goods request is still made
 * without a network-error toast.
 */
package com.calbetia.androidfire.ui.hierarchy;

import static com.calbetia.androidfire.ui.hierarchy.ShopScreens.clickLeftTab;
import static com.calbetia.androidfire.ui.hierarchy.ShopScreens.currentGoodsList;
import static com.calbetia.androidfire.ui.hierarchy.ShopScreens.openGoodsTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.calbetia.androidfire.AppTestBase;
import com.calbetia.androidfire.ui.hierarchy.fragment.HierarchyMainFragment;
import com.calbetia.androidfire.ui.main.activity.MainActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The 商品 tab: the categories from the server, the goods of the chosen one, page by page. */
public class GoodsTabTest extends AppTestBase {

    @Test
    public void categoriesAndTheirGoodsPageByPage() {
        MainActivity main = login("13700137100", "111111");
        HierarchyMainFragment tab = openGoodsTab(main);
        // Waits for both the category label and a non-empty list, because currentGoodsList returns
        // null until the pager and its current page exist.
        waitUntil(() -> visibleTexts(main).contains("彩妆") && currentGoodsList(tab) != null
                && currentGoodsList(tab).getAdapter().getItemCount() > 0);
        assertTrue(visibleTexts(main).containsAll(java.util.Arrays.asList("面膜", "护肤", "彩妆")));

        RecyclerView masks = currentGoodsList(tab);
        waitUntil(() -> row(masks, "玫瑰精油面膜") != null);
        // The first category, cid 1, loads page 1 with a page size of 10.
        assertTrue(server.requests.contains("/android.php/Goods/lists/cid/1/pindex/1/psize/10"));
        // ten goods and the load-more row; the end of the list asks for page 2
        assertEquals(11, masks.getAdapter().getItemCount());
        // Position 10 is the load-more row; bringing it on screen is what requests page 2.
        masks.scrollToPosition(10);
        waitUntil(() -> server.requests.contains("/android.php/Goods/lists/cid/1/pindex/2/psize/10"));
        // Two more items than the 11 before show that page 2 was appended to page 1, not swapped
        // in for it.
        waitUntil(() -> masks.getAdapter().getItemCount() == 13);
        masks.scrollToPosition(11);
        waitUntil(() -> row(masks, "红石榴焕采面膜") != null);

        // Choosing another category shows another pager page, so the list is fetched again through
        // currentGoodsList instead of reusing masks.
        clickLeftTab(tab, "护肤");
        waitUntil(() -> currentGoodsList(tab) != null && row(currentGoodsList(tab), "臻颜修护套装") != null);
        assertNotNull(row(currentGoodsList(tab), "氨基酸洁面乳"));
    }

    @Test
    public void withoutCategoriesTheGoodsAnswerShowsNoError() {
        // Replaces the categories with an empty array; the goods request below still names cid 1.
        server.db.add("categories", new JsonArray());
        openGoodsTab(login("13700137100", "111111"));
        waitUntil(() -> server.requests.contains("/android.php/Goods/lists/cid/1/pindex/1/psize/10"));
        // Lets the goods answer be handled before the toast is read; otherwise the assertion could
        // pass only because nothing had run yet.
        settle();
        // the goods answer is taken without a network error shown
        assertNotEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }
}
