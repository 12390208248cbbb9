package com.calbetia.androidfire.ui.login_register.bean;

/**
 * The member status of an openid, whether it has bought a first order (Personal/getMemberStatus).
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
