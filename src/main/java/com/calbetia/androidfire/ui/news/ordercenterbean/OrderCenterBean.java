/*
 * Wraps a response code, a message and a Data holding the list of ListObject orders. Reaching the
 * orders takes getData().getList(), and either step may return null when unset.
 */
package com.calbetia.androidfire.ui.news.ordercenterbean;

import java.util.List;

/**
 * A page of orders.
 */
public class OrderCenterBean {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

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

        /**
         * Stored as the reference given; an empty page may arrive as an empty list or as null, so
         * check both.
         */
        private List<ListObject> list;

        public List<ListObject> getList() {
            return list;
        }

        public void setList(List<ListObject> list) {
            this.list = list;
        }
    }
}
