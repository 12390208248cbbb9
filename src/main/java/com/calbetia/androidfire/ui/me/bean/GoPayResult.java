package com.calbetia.androidfire.ui.me.bean;

/**
 * Result of submitting a payment.
 */
public class GoPayResult {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
