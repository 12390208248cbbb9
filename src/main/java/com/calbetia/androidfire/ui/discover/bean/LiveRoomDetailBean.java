/*
 * Holds the decoded details of one live room: a code, a message, and a data part with zhibo and
 * the anchor's avatar and nickname. Everything is kept as the strings the server sends, and
 * nothing here builds URLs or checks the code.
 */
package com.calbetia.androidfire.ui.discover.bean;

/**
 * The live room's details (Live/roomdetails), its stream URL and anchor.
 */
public class LiveRoomDetailBean {
    private int code;
    private String msg;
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
         * zhibo, avatar and nickname stay null when the reply omits them, because nothing here
         * sets a default.
         */
        private String zhibo;
        private String avatar;
        private String nickname;

        public String getZhibo() {
            return zhibo;
        }

        public void setZhibo(String zhibo) {
            this.zhibo = zhibo;
        }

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
    }
}
