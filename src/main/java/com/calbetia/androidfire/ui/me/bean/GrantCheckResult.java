/*
 * Holds a check reply whose only payload is a qrcode string inside Result, beside code and msg.
 */
package com.calbetia.androidfire.ui.me.bean;

/**
 * Grant certificate check; the certificate is under result, not data.
 */
public class GrantCheckResult {

    private int code;
    private String msg;
    /**
     * Null until setResult runs, so getResult().getQrcode() needs a null check on getResult()
     * first.
     */
    private Result result;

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

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        private String qrcode;

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }
    }
}
