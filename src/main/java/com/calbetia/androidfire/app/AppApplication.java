package com.calbetia.androidfire.app;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application; keeps a process-wide context for toasts.
 */
public class AppApplication extends Application {
    private static AppApplication sApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
    }

    public static Context getAppContext() {
        return sApplication;
    }
}
