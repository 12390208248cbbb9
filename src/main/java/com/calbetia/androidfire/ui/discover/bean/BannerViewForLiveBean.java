/*
 * Holds the decoded banner reply for the live room list: a code, a message, and a data part whose
 * list gives each banner's thumb and advname. Values are stored as received, with getters and
 * setters only.
 */
package com.calbetia.androidfire.ui.discover.bean;

import java.util.List;

/**
 * Banner of the live room list (live/index).
 */
public class BannerViewForLiveBean {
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
        private List<ArrayListObject> list;

        public List<ArrayListObject> getList() {
            return list;
        }

        public void setList(List<ArrayListObject> list) {
            this.list = list;
        }
    }

    /**
     * This class is declared at the top level of the bean rather than inside Data, so it is
     * referred to as BannerViewForLiveBean.ArrayListObject.
     */
    public static class ArrayListObject {
        private String thumb;
        private String advname;

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getAdvname() {
            return advname;
        }

        public void setAdvname(String advname) {
            this.advname = advname;
        }
    }
}
