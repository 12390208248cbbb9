package com.calbetia.androidfire.ui.discover.bean;

/**
 * Whether the viewer follows the room (live/getobtainfollow); null data means not following.
 */
public class CheckIsFollowBean {
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
