package com.calbetia.androidfire.bean;

/**
 * Reply to submitting an order (Order/create); code 1 means the order was created.
 */
public class CreateOrderResultBean {
    private int code;
    private String msg;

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
}
