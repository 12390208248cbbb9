/*
 * Holds a room's like count reply as a code and a data part whose total is the count. When the
 * reply has no data, getData returns null and there is no total to read.
 */
package com.calbetia.androidfire.ui.discover.bean;

/**
 * Like count of a room (live/getdianzan).
 */
public class LikeBean {
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
