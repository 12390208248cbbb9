package com.calbetia.androidfire.ui.me.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calbetia.androidfire.AppTestBase;
import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.main.activity.MainActivity;
import com.calbetia.androidfire.ui.main.fragment.CareMainFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Support for the me-area tests: 王五 (account 300 of seed-me.json) logged in, rows and dialogs. */
public abstract class MeTestBase extends AppTestBase {

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs 王五 in through the login screen, which stores the profile the me screens read. */
    protected static void login300() {
        login("13700137000", "111111");
    }

    /** Whether the app asked the stand-in for the path. */
    protected boolean sent(String path) {
        return server.requests.stream().anyMatch(request -> request.contains(path));
    }

    /** Logs a member in and shows the 我的 tab, the last of MainActivity's tabs. */
    protected static CareMainFragment meTab(String mobile, String password) {
        MainActivity main = login(mobile, password);
        TabLayout tabs = main.findViewById(R.id.act_main_TabLayout);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        idleFor(100);
        return (CareMainFragment) main.getSupportFragmentManager().findFragmentByTag("我的");
    }

    /** 王五's 我的 tab. */
    protected static CareMainFragment meTab() {
        return meTab("13700137000", "111111");
    }

    /** Clicks a control of the 我的 tab and opens the screen it starts. */
    protected static <T extends Activity> T fromMeTab(CareMainFragment me, int id) {
        idleFor(100);
        me.getView().findViewById(id).performClick();
        return launch(nextStarted(me.getActivity()));
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return launch(new Intent(app(), type));
    }

    protected static List<?> rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The laid-out view of a list row. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idleFor(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** What the clipboard holds. */
    protected static String clipboard() {
        return ((android.content.ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    /** Confirms the latest dialog (its button handler runs on the main looper). */
    protected static void confirm() {
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks a view; the pause first lets a ButterKnife click listener take the next click. */
    protected static void click(Activity activity, int id) {
        idleFor(100);
        activity.findViewById(id).performClick();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
