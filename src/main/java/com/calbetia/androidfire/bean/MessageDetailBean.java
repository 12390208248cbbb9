/*
 * Plain holder of the detail reply's code and msg plus a data object, whose id, title, content and
 * createtime each have a getter and setter and no other logic.
 */
package com.calbetia.androidfire.bean;

/**
 * Holds the title, text and time of one message notice (Message/detail).
 */
public class MessageDetailBean {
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

    /**
     * Stays null unless the reply carries data, so read code first and null-check getData before
     * using its fields.
     */
    public static class Data {
        private int id;
        private String title;
        /**
         * content is a plain string as received; nothing here strips or renders markup in it.
         */
        private String content;
        private String createtime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
    }
}
