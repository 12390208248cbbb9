/*
 * Holds the category reply as a top-level data list; each ANumber entry has an id, a name and an
 * advimg image address.
 */
package com.calbetia.androidfire.bean;

import java.util.List;

/**
 * 商品分类 (Category/all).
 */
public class NavigationBean {
    /**
     * There are no code or msg fields, so only the list is kept; it stays null unless filled.
     */
    private List<ANumber> data;

    public List<ANumber> getData() {
        return data;
    }

    public void setData(List<ANumber> data) {
        this.data = data;
    }

    public static class ANumber {
        private int id;
        private String name;
        private String advimg;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAdvimg() {
            return advimg;
        }

        public void setAdvimg(String advimg) {
            this.advimg = advimg;
        }
    }
}
