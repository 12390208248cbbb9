package com.calbetia.androidfire.ui.login_register.bean;

/**
 * Password recovery reply for the SMS code sent (Pass/check) or the password change (Pass/updatePass).
 */
public class RetrievePasswordResult {
    private int code;
    private String msg;
    private String yzm;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getYzm() {
        return yzm;
    }
}
