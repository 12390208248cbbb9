/*
 * Holds a room search reply whose data, when present, gives the zbid of the room found; callers
 * must check getData for null before reading zbid.
 */
package com.calbetia.androidfire.ui.discover.bean;

/**
 * 直播房间搜索 (live/search); null data means no room.
 */
public class LiveRoomSearchBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private int zbid;

        public int getZbid() {
            return zbid;
        }

        public void setZbid(int zbid) {
            this.zbid = zbid;
        }
    }
}
