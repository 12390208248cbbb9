/*
 * Tests the splash screen's auto-login. launchAndWait counts the requests the splash should make,
 * waits for them, and lets the splash delay pass. It then returns the class of the activity the
 * splash started. Saved credentials are a username plus an AESUtil-encrypted password in
 * "XumeiAppProject". Valid ones open MainActivity, and missing or wrong ones open LoginActivity.
 */
package com.calbetia.androidfire.ui.main;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.calbetia.androidfire.AppTestBase;
import com.calbetia.androidfire.ui.login_register.activity.LoginActivity;
import com.calbetia.androidfire.ui.main.activity.MainActivity;
import com.calbetia.androidfire.ui.main.activity.SplashActivity;
import com.calbetia.common.security.AESUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Auto-login at launch: the splash opens MainActivity or LoginActivity after its delay. */
public class SplashActivityTest extends AppTestBase {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("XumeiAppProject", Context.MODE_PRIVATE);
    }

    private String launchAndWait() throws Exception {
        // One request is expected, plus one more when a password is saved: 2 with credentials and
        // 1 without. Counting from the current size lets a second launch in the same test wait
        // only for its own requests.
        int expected = server.requests.size() + (prefs().contains("password") ? 2 : 1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> server.requests.size() >= expected);
        settle();
        // The 2000 ms idle lets the splash delay run out, so the next activity has been started
        // before nextStarted reads it.
        idleFor(2000);
        return nextStarted(splash).getComponent().getClassName();
    }

    @Test
    public void savedValidCredentialsOpenMainAndTheSplashImageIsKept() throws Exception {
        prefs().edit().putString("username", "13800138000").putString("password", AESUtil.Encrypt("123456")).commit();
        assertEquals(MainActivity.class.getName(), launchAndWait());
        // The splash keeps the image path from the server's answer under "splash".
        assertEquals("images/splash_spring.jpg", prefs().getString("splash", ""));
    }

    @Test
    public void noCredentialsOrARefusedPasswordOpenLogin() throws Exception {
        assertEquals(LoginActivity.class.getName(), launchAndWait());
        // With no saved credentials only one request is made, so no login is tried.
        assertEquals(1, server.requests.size());

        prefs().edit().putString("username", "13800138000").putString("password", AESUtil.Encrypt("wrong")).commit();
        assertEquals(LoginActivity.class.getName(), launchAndWait());
    }

    @Test
    public void theSavedSplashImageIsAskedOfTheApiHost() {
        // With an image path already saved, the splash requests it from the API host under
        // "/attachment/".
        prefs().edit().putString("splash", "images/splash_spring.jpg").commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitUntil(() -> server.requests.contains("/attachment/images/splash_spring.jpg"));
    }
}
