/*
 * Carries a code, a message and a Data with a single int id. Reaching the id takes
 * getData().getId(), and data is null until set.
 */
package com.calbetia.androidfire.ui.sale.bean;

/**
 * Result of confirming a junior order; data.id is the order id.
 */
public class SaleConfirmOrderResult {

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
         * An int, so it reads 0 when unset; check data and code before using it as an id.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
