/*
 * Holds a message list reply as data.list, each item an id, a title and a creation time. Unlike
 * the other replies it has no code or msg field, so any status in the reply is dropped.
 */
package com.calbetia.androidfire.bean;

import java.util.List;

/**
 * 消息通知 list (Message/{type}).
 */
public class MessageBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Stays null unless filled, so check it before iterating.
         */
        private List<MessageListObject> list;

        public List<MessageListObject> getList() {
            return list;
        }

        public void setList(List<MessageListObject> list) {
            this.list = list;
        }

        public static class MessageListObject {
            private int id;
            private String title;
            /**
             * Kept as the raw string; nothing here parses it into a date.
             */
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

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }
        }
    }
}
