package com.calbetia.androidfire.ui.hierarchy;

import static com.calbetia.androidfire.AppTestBase.waitUntil;
import static com.calbetia.androidfire.AppTestBase.withText;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.hierarchy.fragment.HierarchyMainFragment;
import com.calbetia.androidfire.ui.main.activity.MainActivity;

import com.google.gson.JsonObject;

import shopserver.ShopServer;

/** Finding things on the shop's screens, for the tests of this package and ui.goods. */
public final class ShopScreens {
    private ShopScreens() {
    }

    /** Chooses the 商品 tab of MainActivity and returns its fragment. */
    public static HierarchyMainFragment openGoodsTab(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.act_main_TabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("商品".equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                tabs.getTabAt(i).select();
            }
        }
        HierarchyMainFragment tab = (HierarchyMainFragment) main.getSupportFragmentManager().findFragmentByTag("商品");
        waitUntil(() -> tab.isVisible() && tab.getView() != null);
        return tab;
    }

    /** Clicks the left tab of the goods tab that carries this title. */
    public static void clickLeftTab(HierarchyMainFragment tab, String title) {
        View view = withText(tab.getView().findViewById(R.id.fragment_navigation1_MyVerticalTabLayout), title);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The goods list of the category page the goods tab shows now, or null before it is there. */
    public static RecyclerView currentGoodsList(HierarchyMainFragment tab) {
        ViewPager pager = tab.getView().findViewById(R.id.verticalviewpager);
        if (pager.getAdapter() == null || pager.getAdapter().getCount() == 0) {
            return null;
        }
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        return page == null ? null : (RecyclerView) page.findViewById(R.id.fragment_placeholder_RecyclerView);
    }

    /** Puts a row into the stand-in's cart of the buyer. */
    public static void putInCart(ShopServer server, String openid, int id, int goodsid, int total) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("openid", openid);
        row.addProperty("goodsid", goodsid);
        row.addProperty("total", total);
        row.addProperty("optionid", 0);
        server.db.getAsJsonArray("cart").add(row);
    }
}
