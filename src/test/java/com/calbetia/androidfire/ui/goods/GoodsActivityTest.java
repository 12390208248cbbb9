/*
 * Tests the goods detail screen opened from a category list on the goods tab. openDetail opens the
 * tab, waits for the named row, taps its picture, launches the activity the main screen started,
 * and waits until the name label has text. The tests then check the price, stock and property
 * labels and the banner. They also check that the add and reduce buttons change both the count
 * label and the total of the server's cart row for this account. cartRow returns null when the
 * goods has no cart row, which is how a removal is proven.
 */
package com.calbetia.androidfire.ui.goods;

import static com.calbetia.androidfire.ui.hierarchy.ShopScreens.currentGoodsList;
import static com.calbetia.androidfire.ui.hierarchy.ShopScreens.openGoodsTab;
import static com.calbetia.androidfire.ui.hierarchy.ShopScreens.putInCart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.calbetia.androidfire.AppTestBase;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.goods.activity.GoodsActivity;
import com.calbetia.androidfire.ui.hierarchy.activity.ShoppingCartActivity;
import com.calbetia.androidfire.ui.hierarchy.fragment.HierarchyMainFragment;
import com.calbetia.androidfire.ui.main.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The goods detail screen, opened from a category list: the goods, its prices, its count in the cart. */
public class GoodsActivityTest extends AppTestBase {

    /** Taps the picture of the goods in the 面膜 list and opens the detail screen. */
    private GoodsActivity openDetail(MainActivity main, String title) {
        HierarchyMainFragment tab = openGoodsTab(main);
        // The list and the row appear asynchronously. currentGoodsList can be null before the tab
        // loads, so it is checked first.
        waitUntil(() -> currentGoodsList(tab) != null && row(currentGoodsList(tab), title) != null);
        // The detail screen starts from a tap on the goods picture, not on the row itself.
        row(currentGoodsList(tab), title).findViewById(R.id.item_shop_goods_iv_goods).performClick();
        GoodsActivity goods = launch(nextStarted(main));
        // A non-empty name label means the goods details have arrived.
        waitUntil(() -> ((TextView) goods.findViewById(R.id.goods_layout_top_goodsnameTV)).length() > 0);
        return goods;
    }

    private static String text(GoodsActivity goods, int id) {
        return ((TextView) goods.findViewById(id)).getText().toString();
    }

    private JsonObject cartRow(int goodsid) {
        for (com.google.gson.JsonElement row : server.filter("cart", "openid", "wx_openid_0100")) {
            if (row.getAsJsonObject().get("goodsid").getAsInt() == goodsid) {
                return row.getAsJsonObject();
            }
        }
        // No cart row for this goods means it is not in the cart.
        return null;
    }

    @Test
    public void aDetailWithAPlainTextParagraphOpens() {
        // Gives goods 11 HTML content with a paragraph and an image. The detail screen must still
        // load, which is checked through the member price label.
        server.find("goods", "id", 11).addProperty("content", "<p>产品说明</p><p><img src=\"images/goods/mask1_detail.jpg\"/></p>");
        GoodsActivity goods = openDetail(login("13700137100", "111111"), "玫瑰精油面膜");
        assertEquals("会员价:88.00", text(goods, R.id.goods_layout_top_vippriceTV));
    }

    @Test
    public void detailsWithTheMemberPriceAndTheCountInTheCart() {
        // Seeds cart row 2 with two of goods 11 for this account. The arguments are the openid,
        // the cart row id, the goods id and the count, as the checkout test's lookup of cart row 2
        // shows.
        putInCart(server, "wx_openid_0100", 2, 11, 2);
        GoodsActivity goods = openDetail(login("13700137100", "111111"), "玫瑰精油面膜");
        assertEquals("玫瑰精油面膜", text(goods, R.id.goods_layout_top_goodsnameTV));
        assertEquals("会员价:88.00", text(goods, R.id.goods_layout_top_vippriceTV));
        assertEquals("市场价:100.00", text(goods, R.id.goods_layout_top_marketPriceTV));
        assertEquals("库存:200", text(goods, R.id.goods_layout_top_repertory));
        assertEquals("规格:10片装", text(goods, R.id.activity_goods_main_TextView_Property));
        // The banner's first child is its ViewPager, and two pages are expected for this goods.
        ViewPager banner = (ViewPager) ((android.view.ViewGroup) goods.findViewById(R.id.goods_layout_top_bannerView)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        // The cart count is filled in separately, so it is awaited. With a count above zero the
        // reduce button is visible.
        waitUntil(() -> "2".equals(text(goods, R.id.activity_goods_tv_goods_count)));
        assertEquals(View.VISIBLE, goods.findViewById(R.id.activity_goods_iv_goods_reduce).getVisibility());
    }

    @Test
    public void addRaiseLowerAndRemoveFromTheDetail() {
        MainActivity main = login("13700137100", "111111");
        GoodsActivity goods = openDetail(main, "玻尿酸补水面膜");
        // A goods not in the cart shows an empty count and an INVISIBLE reduce button.
        assertEquals("", text(goods, R.id.activity_goods_tv_goods_count));
        assertEquals(View.INVISIBLE, goods.findViewById(R.id.activity_goods_iv_goods_reduce).getVisibility());

        goods.findViewById(R.id.activity_goods_iv_goods_add).performClick();
        waitUntil(() -> "1".equals(text(goods, R.id.activity_goods_tv_goods_count)));
        assertEquals(1, cartRow(12).get("total").getAsInt());
        // Waits 100 ms between taps, as LiveTestBase.click does, so that the next tap is taken.
        idleFor(100);
        goods.findViewById(R.id.activity_goods_iv_goods_add).performClick();
        waitUntil(() -> "2".equals(text(goods, R.id.activity_goods_tv_goods_count)));
        assertEquals(2, cartRow(12).get("total").getAsInt());
        idleFor(100);
        goods.findViewById(R.id.activity_goods_iv_goods_reduce).performClick();
        waitUntil(() -> "1".equals(text(goods, R.id.activity_goods_tv_goods_count)));
        assertEquals(1, cartRow(12).get("total").getAsInt());
        idleFor(100);
        // Reducing at 1 deletes the cart row instead of leaving a total of 0, and the count label
        // becomes empty.
        goods.findViewById(R.id.activity_goods_iv_goods_reduce).performClick();
        waitUntil(() -> "".equals(text(goods, R.id.activity_goods_tv_goods_count)));
        assertNull(cartRow(12));

        // The cart button starts ShoppingCartActivity.
        goods.findViewById(R.id.tv_good_detail_shop_cart).performClick();
        assertEquals(ShoppingCartActivity.class.getName(), nextStarted(goods).getComponent().getClassName());
    }
}
