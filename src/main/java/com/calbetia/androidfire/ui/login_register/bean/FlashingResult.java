package com.calbetia.androidfire.ui.login_register.bean;

/**
 * The image name of the splash screen's advert (Login/flashing).
 */
public class FlashingResult {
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
