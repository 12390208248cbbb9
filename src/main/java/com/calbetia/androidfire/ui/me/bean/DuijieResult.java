/*
 * Carries one contact record under Data, beside code and msg. All four Data fields are strings
 * stored and returned unchanged; none is checked or formatted.
 */
package com.calbetia.androidfire.ui.me.bean;

/**
 * The contact person of the member.
 */
public class DuijieResult {

    private int code;
    private String msg;
    /**
     * Null until setData runs, so read the nested fields only after a null check.
     */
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
         * avatar is held as text; nothing here resolves or loads it.
         */
        private String avatar;
        private String nickname;
        private String mobile;
        private String weixin;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }
    }
}
