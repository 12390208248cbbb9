/*
 * Shows a short toast through the application context, so callers need no Activity or Context of
 * their own.
 */
package com.calbetia.common.commonutils;

import android.widget.Toast;

import com.calbetia.androidfire.app.AppApplication;

/**
 * Short toast with the application context.
 */
public class ToastUitl {
    public static void showShort(String text) {
        Toast.makeText(AppApplication.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }
}
