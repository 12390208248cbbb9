package com.calbetia.androidfire.ui.sale;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.calbetia.androidfire.AppTestBase;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.main.activity.MainActivity;
import com.calbetia.androidfire.ui.main.fragment.SaleMainFragment;
import com.calbetia.androidfire.ui.news.ordercenterbean.ListObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** The seller 13800138000 (account 1) logged in on the 销售 tab; helpers to find rows and texts. */
public abstract class SaleTestBase extends AppTestBase {
    protected MainActivity main;
    protected SaleMainFragment tab;

    /**
     * Runs what the last click left queued: ButterKnife's click guard re-arms itself through a post,
     * and a guard left shut would swallow the first click of the next test.
     */

    /** Logs the seller in and selects the 销售 tab. */
    protected SaleMainFragment openSaleTab() {
        main = login("13800138000", "123456");
        TabLayout tabs = main.findViewById(R.id.act_main_TabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("销售".equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                tabs.getTabAt(i).select();
            }
        }
        idleFor(100);
        tab = (SaleMainFragment) main.getSupportFragmentManager().findFragmentByTag("销售");
        return tab;
    }

    /** The number on the tab's badge n (1 待确认 .. 5 已收货). */
    protected int badge(int n) {
        return badge(tab, "qBadgeView" + n);
    }

    /** Taps a control of the 销售 tab and launches the screen it starts. */
    protected <T extends Activity> T openFromTab(int buttonId) {
        tab.getView().findViewById(buttonId).performClick();
        return launch(nextStarted(main));
    }

    /** How many of the seller's juniors' orders are in the status. */
    protected int count(int status) {
        int count = 0;
        for (JsonElement element : server.filter("orders", "agentid", 1)) {
            if (element.getAsJsonObject().get("status").getAsInt() == status) {
                count++;
            }
        }
        return count;
    }

    /** The ids of the seller's juniors' orders the predicate keeps, newest first (the server's order). */
    protected List<Integer> orderIds(java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : server.filter("orders", "agentid", 1)) {
            if (keep.test(element.getAsJsonObject())) {
                rows.add(element.getAsJsonObject());
            }
        }
        rows.sort((a, b) -> Long.compare(b.get("createtime").getAsLong(), a.get("createtime").getAsLong()));
        List<Integer> ids = new ArrayList<>();
        for (JsonObject row : rows) {
            ids.add(row.get("id").getAsInt());
        }
        return ids;
    }

    protected List<Integer> orderIds(int status) {
        return orderIds(row -> row.get("status").getAsInt() == status);
    }

    /** The ids of the orders a list's adapter holds. */
    @SuppressWarnings("unchecked")
    protected static List<Integer> shownIds(RecyclerView list) {
        List<Integer> ids = new ArrayList<>();
        for (ListObject row : ((BaseQuickAdapter<ListObject, ?>) list.getAdapter()).getData()) {
            ids.add(row.getId());
        }
        return ids;
    }

    /** Waits until the list holds the expected ids, scrolling on while pages are still coming. */
    protected static void waitForIds(RecyclerView list, List<Integer> expected) {
        waitUntil(() -> {
            if (shownIds(list).size() < expected.size()) {
                scrollToEnd(list);
            }
            return shownIds(list).equals(expected);
        });
    }

    /** Submits a search in the SearchView the screen put into its toolbar. */
    protected static void search(Toolbar toolbar, String query) {
        first(toolbar, SearchView.class).setQuery(query, true);
    }

    /** The laid-out row of the list that shows the order (its header "订单编号:..."), scrolled into view. */
    protected static View row(RecyclerView list, int orderId) {
        int position = shownIds(list).indexOf(orderId);
        if (position < 0) {
            throw new AssertionError("order " + orderId + " not listed");
        }
        list.scrollToPosition(position);
        idleFor(100);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (list.getChildAdapterPosition(child) == position) {
                return child;
            }
        }
        throw new AssertionError("order " + orderId + " not laid out");
    }
}
