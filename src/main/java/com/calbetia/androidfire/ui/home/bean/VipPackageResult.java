/*
 * Response bean for the VIP package list: a numeric code and a list of entries, each with an
 * integer id, a name and a price. The price is a String, unlike the BigDecimal prices in the
 * package beans, so callers must parse it before any arithmetic, and parsing may fail on malformed
 * text.
 */
package com.calbetia.androidfire.ui.home.bean;

import java.util.List;

/**
 * VIP套餐 list for the invite screen (Link/vipPackage); price is decimal text.
 */
public class VipPackageResult {
    private int code;
    private List<DataArrayObject> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataArrayObject> getData() {
        return data;
    }

    public void setData(List<DataArrayObject> data) {
        this.data = data;
    }

    public static class DataArrayObject {
        private int tc_id;
        private String name;
        private String price;

        public int getTc_id() {
            return tc_id;
        }

        public void setTc_id(int tc_id) {
            this.tc_id = tc_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
