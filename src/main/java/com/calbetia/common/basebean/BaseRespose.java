/*
 * Generic reply envelope with no setters, so its private fields can only be set reflectively.
 */
package com.calbetia.common.basebean;

/**
 * Reply wrapper: code, message and data.
 */
public class BaseRespose<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
