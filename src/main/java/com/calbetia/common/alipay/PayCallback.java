package com.calbetia.common.alipay;

/**
 * Implemented by a screen that pays; receives the payment result text.
 */
public interface PayCallback {
    void payResult(String result);
}
