package com.calbetia.androidfire.ui.login_register.bean;

/**
 * 是否购买首单: the member status of an openid (Personal/getMemberStatus).
 */
public class MemberStatusResult {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
