/*
 * Checks the Home tab built from the server's Index/index answer, and a pull to refresh. The first
 * test adds a hot shop, a banner ad and a message on the server, pulls, and checks that the
 * sections are replaced, with the same five adapters but the new counts. The second removes the
 * home data so that the answer fails, and checks the server's message in a toast, the stopped
 * spinner and the old feed kept on screen.
 */
package com.calbetia.androidfire.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.main.activity.MainActivity;
import com.google.gson.JsonObject;
import com.yc.cn.ycbannerlib.BannerView;
import com.yc.cn.ycbannerlib.marquee.MarqueeView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The Home tab: banner, function grid, notice marquee and hot shops from Index/index; a pull reloads. */
public class HomeFeedTest extends HomeTestBase {

    @Test
    public void homeTabShowsTheServersFeedAndAPullReloadsIt() {
        MainActivity main = homeOf("13800138000", "123456");
        List<String> texts = visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("邀请经销商", "我的团队", "系统消息", "客户服务", "V币商城", "春季新品上市")));
        // the grid holds the first five functions only
        assertFalse(texts.contains("积分抽奖"));
        BannerView banner = main.findViewById(R.id.banner);
        // The banner pager holds one page per seeded adv entry: two.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        // Section 3 is fed by home.cube: three seeded entries.
        assertEquals(3, homeSection(main, 3).getItemCount());

        JsonObject shop = new JsonObject();
        shop.addProperty("img", "images/hot_salt.jpg");
        shop.addProperty("url", "http://shop.example/goods/4.html");
        // Adds one cube entry; the next lines duplicate the first adv entry and message 1, so each
        // list grows by one.
        server.db.getAsJsonObject("home").getAsJsonArray("cube").add(shop);
        server.db.getAsJsonObject("home").getAsJsonArray("adv").add(server.db.getAsJsonObject("home").getAsJsonArray("adv").get(0));
        server.db.getAsJsonArray("messages").add(server.find("messages", "id", 1));
        SwipeRefreshLayout refresh = main.findViewById(R.id.fra_home_main_SwipeRefreshLayout);
        pull(refresh);
        // Waits for the hot-shop section to show the fourth entry from the reloaded answer.
        waitUntil(() -> homeSection(main, 3).getItemCount() == 4);
        assertFalse(refresh.isRefreshing());
        // the sections are replaced, not added again
        RecyclerView list = main.findViewById(R.id.fra_home_main_RecyclerView);
        // Still five adapters after the reload, the same number as after the first load.
        assertEquals(5, ((DelegateAdapter) list.getAdapter()).getAdaptersCount());
        // the rows on screen show the new feed: a third banner page and a third notice
        idleFor(100);
        assertEquals(3, ((ViewPager) ((BannerView) main.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        assertEquals(3, ((MarqueeView) main.findViewById(R.id.marqueeView)).getChildCount());
    }

    @Test
    public void aFailedCodeShowsTheServersMessageAndKeepsTheFeed() {
        MainActivity main = homeOf("13800138000", "123456");
        // Without home, the server answers with a failure code whose message becomes the toast.
        server.db.remove("home");
        SwipeRefreshLayout refresh = main.findViewById(R.id.fra_home_main_SwipeRefreshLayout);
        pull(refresh);
        waitUntil(() -> "首页数据加载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(refresh.isRefreshing());
        // The earlier hot-shop section, with its three entries, is kept after the failure.
        assertEquals(3, homeSection(main, 3).getItemCount());
        assertTrue(visibleTexts(main).contains("春季新品上市"));
    }
}
