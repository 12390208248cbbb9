/*
 * Holds the decoded reply that lists a live room's online audience: a code, a message, and a data
 * part whose list has one entry per viewer with an id and a thumb. It has getters and setters
 * only, and nothing here checks the code or guards against a missing data part or list.
 */
package com.calbetia.androidfire.ui.discover.bean;

import java.util.List;

/**
 * 在线观众 list of a live room (live/getonline).
 */
public class AudienceListBean {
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
        private List<AudienceObject> list;

        public List<AudienceObject> getList() {
            return list;
        }

        public void setList(List<AudienceObject> list) {
            this.list = list;
        }

        public static class AudienceObject {
            private int id;
            /**
             * thumb is kept as the string the server sends, and no URL is built from it here.
             */
            private String thumb;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
        }
    }
}
