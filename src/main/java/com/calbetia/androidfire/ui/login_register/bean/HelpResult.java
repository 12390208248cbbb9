package com.calbetia.androidfire.ui.login_register.bean;

/**
 * The name of the usage help image (Login/useHelp).
 */
public class HelpResult {
    private int code;
    private String msg;
    private String img;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getImg() {
        return img;
    }
}
