package com.calbetia.androidfire;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.calbetia.androidfire.ui.login_register.activity.LoginActivity;
import com.calbetia.androidfire.ui.main.activity.MainActivity;
import com.calbetia.androidfire.utils.MyRxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import q.rorbin.badgeview.QBadgeView;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import shopserver.ShopServer;

/**
 * Shared test support: a fresh backend stand-in per test, the app pointed at it through the api.host
 * setting, and bounded waits that idle the main looper while the answers come back over loopback.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        // each test starts the app afresh: the screens an earlier test left open keep no hold on the event bus
        Field bus = MyRxBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        bus.set(MyRxBus.getInstance(), new SerializedSubject<>(PublishSubject.create()));
        server = ShopServer.start();
        System.setProperty("api.host", server.url());
    }

    @After
    public void stopServer() {
        // runs what is still posted, e.g. ButterKnife's re-enabling of clicks after a last click
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        // requests screens still send go to a closed local port, not to the hosts named in the code
        System.setProperty("api.host", "http://127.0.0.1:1/");
    }

    /** Idles the main looper until the condition holds; fails after 10 seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Idles half a second of real time, so that answers the stand-in has already sent reach the screen. */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** Lets the main looper's clock run on, as the delayed posts of a screen need. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the next activity the given one starts, and returns its intent. */
    public static Intent nextStarted(Activity activity) {
        final Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Builds, creates and resumes the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in through the real login screen and returns the MainActivity it opens. */
    public static MainActivity login(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.fragment_login_layout_phone_EditText)).setText(mobile);
        ((TextView) login.findViewById(R.id.fragment_login_layout_password_editText)).setText(password);
        login.findViewById(R.id.fragment_login_layout_login_button).performClick();
        Intent started = nextStarted(login);
        int toasts = ShadowToast.shownToastCount();
        MainActivity main = launch(started);
        // the 我的 tab's first load answers with a line, or with a toast for a member without a package:
        // waiting for it keeps that toast ahead of the ones a test looks for
        TextView distance = main.findViewById(R.id.fra_care_main_tv_Describe);
        waitUntil(() -> distance.getText().length() > 0 || ShadowToast.shownToastCount() > toasts);
        return main;
    }

    /** The texts of the visible text views of an activity, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the visible text views under a view (buttons and laid-out rows included), in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The first visible text view under root that shows exactly the text, or null. */
    public static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A pull on the refresh layout: the spinner shows and its listener runs, as a drag would do. */
    public static void pull(SwipeRefreshLayout layout) {
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
    }

    /** The number the badge held in the owner's field shows. */
    public static int badge(Object owner, String field) {
        return ((QBadgeView) ReflectionHelpers.getField(owner, field)).getBadgeNumber();
    }

    /** Scrolls to the list's end, where the load-more row asks for the next page. */
    public static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idleFor(100);
    }

    /** Picks the names level by level in the region picker, the dialog that shows last. */
    public static void pickRegion(String... names) {
        ListView list = first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        for (String name : names) {
            int position = 0;
            while (!name.equals(list.getAdapter().getItem(position))) {
                position++;
            }
            list.performItemClick(null, position, position);
            idleFor(100);
        }
    }

    /** The first view of the type under root (root included), or null. */
    public static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The laid-out row of the list that shows the text, or null. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The address Glide was asked to load into the view (its request, kept on the view, holds it). */
    public static String loading(View image) {
        return String.valueOf((Object) ReflectionHelpers.getField(image.getTag(), "model"));
    }

    /**
     * The list's next page fails once (db[key] is taken out, so the stand-in answers 500); its footer
     * offers a retry, which is tapped with db[key] back.
     */
    protected void retryAFailedNextPage(RecyclerView list, String key) {
        JsonElement rows = server.db.remove(key);
        scrollToEnd(list);
        waitUntil(() -> withText(list, "加载失败，点击重试") != null);
        server.db.add(key, rows);
        withText(list, "加载失败，点击重试").performClick();
    }

    /** The stand-in's order row of an id. */
    protected JsonObject order(int id) {
        return server.find("orders", "id", id);
    }
}
