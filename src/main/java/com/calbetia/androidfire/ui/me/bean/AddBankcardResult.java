package com.calbetia.androidfire.ui.me.bean;

/**
 * Result of adding or updating a bank card; code 1 means success.
 */
public class AddBankcardResult {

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
