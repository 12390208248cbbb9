package com.calbetia.androidfire;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (mvn -B test -Dtest=StartApp): with the backend stand-in running, launches the
 * manifest's launcher activity, lets time pass, follows each activity started and prints each screen's
 * class and visible texts.
 */
public class StartApp extends AppTestBase {
    @Test
    public void start() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, PackageManager.MATCH_ALL).get(0);
        Intent intent = main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        for (int screen = 0; intent != null && screen < 10; screen++) {
            Activity activity = launch(intent);
            idleFor(3000);
            waitUntil(() -> true);
            System.out.println("screen: " + activity.getClass().getName());
            System.out.println("  texts: " + visibleTexts(activity));
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
