/*
 * Holds the chat room token reply as a code and a token; FakeServer forwards the code as it is and
 * wraps the token in a JSON body.
 */
package com.calbetia.androidfire.ui.discover.bean;

/**
 * Chat room token (live/tokend); code 200 means success.
 */
public class AudienceLiveTokenBean {
    private int code;
    private String token;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
