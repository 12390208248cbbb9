/*
 * Holds the reply to a push stream request: a message and, when a room exists, data with its id.
 * Check getData for null before calling getId.
 */
package com.calbetia.androidfire.ui.discover.bean;

/**
 * 推流 room (live/pushflow); null data means no room.
 */
public class PushStreamBean {
    private String msg;
    private Data data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
