/*
 * Writes debug messages to the Android log under one fixed tag.
 */
package com.calbetia.common.commonutils;

import android.util.Log;

/**
 * Debug log.
 */
public class LogUtils {
    private static final String TAG = "androidfire";

    public static void logd(String message) {
        Log.d(TAG, message);
    }
}
