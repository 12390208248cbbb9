/*
 * Holds only the message text that the server returns after a like.
 */
package com.calbetia.androidfire.ui.discover.bean;

/**
 * 给主播点赞 (live/getgive).
 */
public class OnClickLikeBean {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
