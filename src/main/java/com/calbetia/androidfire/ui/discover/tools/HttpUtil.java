/*
 * Holds the callback that takes an HTTP-style code and a response body.
 */
package com.calbetia.androidfire.ui.discover.tools;

/**
 * 网络请求回调
 */
public class HttpUtil {

    public interface OnResponse {
        void onResponse(int code, String body);
    }
}
