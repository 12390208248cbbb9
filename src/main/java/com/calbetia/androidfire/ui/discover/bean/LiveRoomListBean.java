/*
 * Holds the decoded live room list: a message, and a data part whose list has one entry per room
 * with its id and status. No filtering happens here, so a caller that hides rooms must check
 * status itself.
 */
package com.calbetia.androidfire.ui.discover.bean;

import java.util.List;

/**
 * 直播房间列表 (live/room); status 0 rooms are hidden.
 */
public class LiveRoomListBean {
    private String msg;
    private Data data;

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
        private List<LiveRoomListObject> list;

        public List<LiveRoomListObject> getList() {
            return list;
        }

        public void setList(List<LiveRoomListObject> list) {
            this.list = list;
        }

        /**
         * Each entry keeps only an id and a status, and any other field in the reply has nowhere
         * to go here.
         */
        public static class LiveRoomListObject {
            private int id;
            private int status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
