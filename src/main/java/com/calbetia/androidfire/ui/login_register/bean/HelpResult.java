package com.calbetia.androidfire.ui.login_register.bean;

/**
 * 使用帮助: the help image name (Login/useHelp).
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
