package com.calbetia.androidfire.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.calbetia.androidfire.AppTestBase;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.main.activity.MainActivity;

import java.util.List;

/** The Home and Discover tabs reached through the real login; views found by their text. */
public abstract class HomeTestBase extends AppTestBase {

    /** Logs in and waits until the Home tab shows the server's feed (its hot shops included). */
    protected MainActivity homeOf(String mobile, String password) {
        final MainActivity main = login(mobile, password);
        waitUntil(() -> homeSection(main, 3) != null && homeSection(main, 3).getItemCount() > 0);
        return main;
    }

    /** The Home feed's section at the index (0 banner, 1 grid, 2 marquee, 3 hot shops, 4 columns), or null. */
    protected static DelegateAdapter.Adapter homeSection(Activity main, int index) {
        RecyclerView list = main.findViewById(R.id.fra_home_main_RecyclerView);
        DelegateAdapter adapter = (DelegateAdapter) list.getAdapter();
        return adapter.getAdaptersCount() > index ? adapter.findAdapterByIndex(index) : null;
    }

    protected static void selectTab(MainActivity main, String title) {
        TabLayout tabs = main.findViewById(R.id.act_main_TabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                tabs.getTabAt(i).select();
            }
        }
        idleFor(100);
    }

    /** The visible text view showing exactly this text; fails when there is none. */
    protected static TextView textView(Activity activity, String text) {
        TextView found = withText(activity.getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("no visible text " + text + " in " + visibleTexts(activity));
        }
        return found;
    }

    /** Taps the list row that shows this text. */
    protected static void clickRow(Activity activity, String text) {
        View row = textView(activity, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** The texts of a dialog's visible text views. */
    protected static List<String> textsOf(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }
}
