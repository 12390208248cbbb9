/*
 * Uses the application context, so a toast can be shown without an activity and no activity is
 * held by it.
 */
package com.calbetia.androidfire.utils;

import android.widget.Toast;

import com.calbetia.androidfire.app.AppApplication;

/**
 * Short toast with the application context.
 */
public class ToastUtils {
    public static void showShortToast(String text) {
        Toast.makeText(AppApplication.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }
}
