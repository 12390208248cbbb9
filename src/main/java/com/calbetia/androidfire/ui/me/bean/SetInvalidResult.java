/*
 * Carries the code and message returned for the invalidate request; code is 0 and msg null until
 * they are set.
 */
package com.calbetia.androidfire.ui.me.bean;

/**
 * Result of marking an order invalid.
 */
public class SetInvalidResult {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
