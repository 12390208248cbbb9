/*
 * Holds only a code and an untyped data value.
 */
package com.calbetia.androidfire.bean;

/**
 * 购物车移除 (Cart/remove); data is only logged.
 */
public class RemoveShoppingCart {
    private int code;
    /**
     * Typed Object, so Gson builds maps, lists, Doubles or strings from whatever arrives.
     */
    private Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
