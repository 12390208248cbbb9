/*
 * Carries a status response made of a code, a message, an onlineid and a wati value through plain
 * getters and setters; both the room list and room layer contracts return it from their
 * online/offline status requests.
 */
package com.calbetia.androidfire.ui.discover.bean;

public class AudienceStatusOnlineOffline {
    private int code;
    private String msg;
    private int onlineid;
    private int wati;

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

    public int getOnlineid() {
        return onlineid;
    }

    public void setOnlineid(int onlineid) {
        this.onlineid = onlineid;
    }

    public int getWati() {
        return wati;
    }

    public void setWati(int wati) {
        this.wati = wati;
    }

    /**
     * Prints all four fields, for logging the response.
     */
    @Override
    public String toString() {
        return "AudienceStatusOnlineOffline{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", onlineid=" + onlineid +
                ", wati=" + wati +
                '}';
    }


}
