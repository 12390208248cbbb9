/*
 * Holds code, msg and the int status that answers whether this is a first purchase; status, like
 * code, reads 0 when never set.
 */
package com.calbetia.androidfire.ui.hierarchy.entity;

/**
 * 判断是否是首次消费 (Category/judgeFirst, Order/judgeFirst).
 */
public class JudgeFirstResult {
    private int code;
    private String msg;
    private int status;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
