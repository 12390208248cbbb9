package com.calbetia.androidfire;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calbetia.androidfire.ui.login_register.activity.LoginActivity;
import com.calbetia.androidfire.ui.main.activity.MainActivity;
import com.calbetia.androidfire.utils.MyRxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
}
