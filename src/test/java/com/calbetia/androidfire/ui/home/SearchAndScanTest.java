/*
 * Tests the Home search bar and scan button. The search tests seed goods into server.db and open
 * SearchActivity from the Home search bar. They then type words, press search, and check which
 * titles are listed and that a tapped row starts GoodsActivity with its id. The scan test follows
 * MainActivity to ZxingStartActivity and then to the library's CaptureActivity. It feeds
 * CaptureActivity's own result back and checks the nothing-read text.
 */
package com.calbetia.androidfire.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.goods.activity.GoodsActivity;
import com.calbetia.androidfire.ui.home.activity.SearchActivity;
import com.calbetia.androidfire.ui.home.activity.ZxingStartActivity;
import com.calbetia.androidfire.ui.main.activity.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The Home search bar searches the goods; the scan button opens the scanner and shows what it read. */
public class SearchAndScanTest extends HomeTestBase {

    /**
     * Creates the "goods" array on first use, since server.db may not hold one yet; later calls
     * append to it.
     */
    private void addGoods(int id, String title) {
        if (!server.db.has("goods")) {
            server.db.add("goods", new JsonArray());
        }
        JsonObject goods = new JsonObject();
        goods.addProperty("id", id);
        goods.addProperty("title", title);
        server.db.getAsJsonArray("goods").add(goods);
    }

    private SearchActivity openSearch() {
        MainActivity main = homeOf("13800138000", "123456");
        main.findViewById(R.id.fra_home_main_LinearLayout_Search).performClick();
        return launch(nextStarted(main));
    }

    private static void search(SearchActivity search, String words) {
        ((EditText) search.findViewById(R.id.activity_search_EditText_Keywords)).setText(words);
        search.findViewById(R.id.activity_search_Button_Search).performClick();
    }

    @Test
    public void searchListsTheGoodsFoundAndOpensOne() {
        // Two titles contain the searched words and one does not, so the result shows that the
        // search filters rather than listing every item.
        addGoods(9001, "测试搜索绿茶");
        addGoods(9002, "测试搜索红茶");
        addGoods(9003, "山茶油");
        SearchActivity search = openSearch();
        search(search, "测试搜索");
        waitUntil(() -> visibleTexts(search).contains("测试搜索红茶"));
        assertTrue(visibleTexts(search).contains("测试搜索绿茶"));
        assertFalse(visibleTexts(search).contains("山茶油"));

        // clickRow climbs from the title to the RecyclerView's direct child, so the row's own
        // click listener handles the tap.
        clickRow(search, "测试搜索红茶");
        Intent intent = nextStarted(search);
        assertEquals(GoodsActivity.class.getName(), intent.getComponent().getClassName());
        // The started intent carries the tapped row's goods id, 9002, not the id of the first row
        // found.
        assertEquals(9002, intent.getIntExtra("bundle_goods_id", 0));
    }

    @Test
    public void emptyWordsAreNotSentAndNoMatchShowsTheServersMessage() {
        SearchActivity search = openSearch();
        // Words made only of spaces count as empty and are refused with a toast.
        search(search, "  ");
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        assertFalse(server.requests.contains("/android.php"));

        idleFor(100);
        search(search, "没有这种商品");
        // A search with no match gets the server's message as a toast, not an empty list.
        waitUntil(() -> "没有找到相关商品".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void scanOpensTheScannerAndShowsThatNothingWasRead() {
        MainActivity main = homeOf("13800138000", "123456");
        main.findViewById(R.id.fra_home_main_ImageButton_Scan).performClick();
        Intent intent = nextStarted(main);
        assertEquals(ZxingStartActivity.class.getName(), intent.getComponent().getClassName());

        ZxingStartActivity zxing = launch(intent);
        Intent scan = nextStarted(zxing);
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // CaptureActivity is built and set up with no scan done, so it holds the result for
        // nothing read. receiveResult hands that code and intent back to ZxingStartActivity, as a
        // finished scan would.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        shadowOf(zxing).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertTrue(visibleTexts(zxing).contains("未扫描到二维码"));
    }
}
