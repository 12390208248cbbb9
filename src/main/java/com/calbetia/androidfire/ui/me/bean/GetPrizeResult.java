package com.calbetia.androidfire.ui.me.bean;

/**
 * Result of claiming a prize or filling its delivery address.
 */
public class GetPrizeResult {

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
