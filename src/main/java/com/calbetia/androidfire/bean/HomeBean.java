/*
 * Holds the home-page reply: code, msg and a data object with four lists, nav, cube, adv and
 * notice. Each list has its own small item class, and the item classes carry plain strings and ids
 * with no logic.
 */
package com.calbetia.androidfire.bean;

import java.util.List;

/**
 * 首页数据 (Index/index). The nested class Object shadows java.lang.Object inside this class.
 */
public class HomeBean {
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
     * Any list left unfilled stays null, so each getter's result needs a null check before use.
     */
    public static class Data {
        private List<Object1> nav;
        private List<Object3> cube;
        /**
         * Because the nested Object is in scope here, adv is a list of id and thumb records, not
         * of arbitrary values; java.lang.Object inside this class needs its full name.
         */
        private List<Object> adv;
        private List<Object2> notice;

        public List<Object1> getNav() {
            return nav;
        }

        public void setNav(List<Object1> nav) {
            this.nav = nav;
        }

        public List<Object3> getCube() {
            return cube;
        }

        public void setCube(List<Object3> cube) {
            this.cube = cube;
        }

        public List<Object> getAdv() {
            return adv;
        }

        public void setAdv(List<Object> adv) {
            this.adv = adv;
        }

        public List<Object2> getNotice() {
            return notice;
        }

        public void setNotice(List<Object2> notice) {
            this.notice = notice;
        }
    }

    /**
     * adv item: an id and a thumb image address.
     */
    public static class Object {
        private int id;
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

    /**
     * nav entry: the label text in navname and an icon image address.
     */
    public static class Object1 {
        private String navname;
        private String icon;

        public String getNavname() {
            return navname;
        }

        public void setNavname(String navname) {
            this.navname = navname;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }

    /**
     * notice item: an id and the title text.
     */
    public static class Object2 {
        private int id;
        private String title;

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
    }

    /**
     * cube item: an img and a url string, kept as received.
     */
    public static class Object3 {
        private String img;
        private String url;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
