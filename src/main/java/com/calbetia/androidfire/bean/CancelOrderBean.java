/*
 * Plain holder for the cancel reply's code, msg and data fields, with getters and setters only.
 */
package com.calbetia.androidfire.bean;

/**
 * Reply to cancelling an order (Order/setStatus); data.id is the cancelled order. Posted on MyRxBus.
 */
public class CancelOrderBean {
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

    /**
     * Stays null unless set or filled from a data key, so null-check getData before reading the
     * id; id itself is 0 when never set.
     */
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
