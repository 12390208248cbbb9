package com.calbetia.androidfire.utils;

/**
 * Bus event asking the login screen to log in again with the saved account (tag true).
 */
public class MyRXBusBean {
    private boolean tag;

    public MyRXBusBean(boolean tag) {
        this.tag = tag;
    }

    public boolean isTag() {
        return tag;
    }

    @Override
    public String toString() {
        return "MyRXBusBean{tag=" + tag + "}";
    }
}
