/*
 * Carries a code, a message and a list of courier entries, each with a name and an express string.
 * The list is stored as given and may be null or empty.
 */
package com.calbetia.androidfire.ui.sale.bean;

import java.util.List;

/**
 * Courier list; express is the courier code.
 */
public class ExpressResult {

    private int code;
    private String msg;
    private List<ExpressObject> data;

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

    public List<ExpressObject> getData() {
        return data;
    }

    public void setData(List<ExpressObject> data) {
        this.data = data;
    }

    /**
     * One courier entry pairing a display name with its express value. Keep the two together when
     * picking an entry from the list, since they are matched only by sitting in the same object.
     */
    public static class ExpressObject {

        private String name;
        private String express;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getExpress() {
            return express;
        }

        public void setExpress(String express) {
            this.express = express;
        }
    }
}
