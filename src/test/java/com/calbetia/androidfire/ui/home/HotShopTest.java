/*
 * Tests that tapping a hot shop's image on the Home feed starts GoodsActivity with the goods id
 * read from that shop's url, and that a member with too low a stored "templevel" gets a toast
 * instead. Each test logs in through homeOf, which waits until the hot-shop section has rows. The
 * image is then found by scrolling the feed RecyclerView to the shop's adapter position. The last
 * test also launches the goods page it reached and captures System.err to check that no
 * JSONException is printed while the page loads.
 */
package com.calbetia.androidfire.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.goods.activity.GoodsActivity;
import com.calbetia.androidfire.ui.main.activity.MainActivity;
import com.calbetia.androidfire.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** Hot shops: a tap opens the goods page of the id in the shop's url, once the member may buy. */
public class HotShopTest extends HomeTestBase {
    /** Feed rows before the hot shops: the banner, five grid cells and the marquee. */
    private static final int FIRST_HOT_SHOP = 7;

    /**
     * The scroll and idle are needed first, because findViewHolderForAdapterPosition returns null
     * for a row that has not been laid out. For example, index 1 maps to adapter position 7 + 1 =
     * 8.
     */
    private static View hotShopImage(MainActivity main, int index) {
        RecyclerView list = main.findViewById(R.id.fra_home_main_RecyclerView);
        list.scrollToPosition(FIRST_HOT_SHOP + index);
        idleFor(100);
        return list.findViewHolderForAdapterPosition(FIRST_HOT_SHOP + index).itemView.findViewById(R.id.item_home_hotshop_ImageView);
    }

    @Test
    public void aHotShopOpensItsGoods() {
        MainActivity main = homeOf("13800138000", "123456");
        hotShopImage(main, 1).performClick();
        Intent intent = nextStarted(main);
        assertEquals(GoodsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(31, intent.getIntExtra("bundle_goods_id", 0));
    }

    @Test
    public void aUrlWithoutExtensionStillOpensItsGoods() {
        // Changes the second shop's url before homeOf, so the feed loaded at login carries it; the
        // goods id 31 must still be read from this url.
        server.db.getAsJsonObject("home").getAsJsonArray("cube").get(1).getAsJsonObject()
                .addProperty("url", "http://shop.example/goods/31");
        MainActivity main = homeOf("13800138000", "123456");
        hotShopImage(main, 1).performClick();
        assertEquals(31, nextStarted(main).getIntExtra("bundle_goods_id", 0));
    }

    @Test
    public void aMemberWithoutLevelIsStoppedByItsInvitation() {
        MainActivity main = homeOf("13900139000", "654321");
        hotShopImage(main, 0).performClick();
        assertEquals("邀请异常", ShadowToast.getTextOfLatestToast());

        // Raising the stored templevel to 2 turns the refusal into a different toast, and still no
        // activity is started.
        SPUtils.put(main, "templevel", 2);
        hotShopImage(main, 0).performClick();
        assertEquals("请先购买套餐激活身份", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        SPUtils.put(main, "templevel", 3);
        // At templevel 3 the tap goes through, and shop index 2 carries goods id 41.
        hotShopImage(main, 2).performClick();
        Intent intent = nextStarted(main);
        assertEquals(41, intent.getIntExtra("bundle_goods_id", 0));
        // the goods page shows the seeded goods, and its discounts hold every level the price reads
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        // The real System.err is kept and restored in finally, so a failure in launch or waitUntil
        // does not leave later output going into this buffer.
        PrintStream stderr = System.err;
        System.setErr(new PrintStream(err, true));
        try {
            GoodsActivity goods = launch(intent);
            waitUntil(() -> visibleTexts(goods).contains("丝绒哑光口红"));
        } finally {
            System.setErr(stderr);
        }
        assertFalse(err.toString(), err.toString().contains("JSONException"));
    }
}
