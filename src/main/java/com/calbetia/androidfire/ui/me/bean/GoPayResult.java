/*
 * Holds a payment reply's code and message, and also overrides toString for readable output.
 */
package com.calbetia.androidfire.ui.me.bean;

/**
 * Result of submitting a payment.
 */
public class GoPayResult {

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

    /**
     * Produces output such as GoPayResult{code=1, msg='ok'}; a null msg prints as msg='null'.
     */
    @Override
    public String toString() {
        return "GoPayResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }
}
