/*
 * Holds one page of system notices as a code, a message and a list of entries. Unlike the other
 * replies here, data is the list itself, with no wrapper object around it. Every entry field is a
 * string kept as received, with getters and setters only.
 */
package com.calbetia.androidfire.ui.discover.bean;

import java.util.List;

/**
 * 系统信息 page (Message/systemNotice).
 */
public class SystemNoticeResult {
    private int code;
    private String msg;
    /**
     * data stays null when the reply lacks it, so a caller should check before iterating over it.
     */
    private List<DataListObject> data;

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

    public List<DataListObject> getData() {
        return data;
    }

    public void setData(List<DataListObject> data) {
        this.data = data;
    }

    public static class DataListObject {
        private String nickname;
        private String levelname;
        /**
         * createtime is left as the server's string, and nothing here parses or formats the time.
         */
        private String createtime;
        /**
         * realname, mobile and weixin are contact details that are only stored as received.
         */
        private String realname;
        private String mobile;
        private String weixin;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getLevelname() {
            return levelname;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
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
