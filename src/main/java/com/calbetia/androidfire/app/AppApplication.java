package com.calbetia.androidfire.app;

import android.app.Application;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.calbetia.androidfire.api.Api;

import java.io.InputStream;

/**
 * The app's Application; keeps a process-wide context for toasts, and has Glide load images
 * through Api's HTTP client, so that the api.host setting applies to them too.
 */
public class AppApplication extends Application {
    private static AppApplication sApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
        Glide.get(this).register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(Api.getClient()));
    }

    public static Context getAppContext() {
        return sApplication;
    }
}
