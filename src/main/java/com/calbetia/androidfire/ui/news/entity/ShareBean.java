package com.calbetia.androidfire.ui.news.entity;

/**
 * Invite share; data is appended to the share URL.
 */
public class ShareBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
