package com.calbetia.androidfire.ui.discover.bean;

/**
 * Broadcast right (live/livection); null data means none.
 */
public class LivePrivilegeCheckBean {
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
