/*
 * Holds an address reply: code and msg, and a data object whose list carries the address rows,
 * each with its id, recipient, phone, region parts, street line and default flag.
 */
package com.calbetia.androidfire.bean;

import java.util.List;

/**
 * 收货地址 list, delete, set-default, add and update (Address/*).
 */
public class GoodsAddressBean {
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
     * A reply that carries no list leaves this null, so callers need a null check before
     * iterating.
     */
    public static class Data {
        private List<ListObject> list;

        public List<ListObject> getList() {
            return list;
        }

        public void setList(List<ListObject> list) {
            this.list = list;
        }
    }

    /**
     * One address row; province, city, area and address stay separate fields, so any single
     * display line must be joined by the caller.
     */
    public static class ListObject {
        private int id;
        /**
         * realname and mobile are kept exactly as received; nothing here checks their format.
         */
        private String realname;
        private String mobile;
        private String province;
        private String city;
        private String area;
        private String address;
        /**
         * An int, not a boolean, so the reply's flag must arrive as a number; Gson fails on true
         * or false for an int field.
         */
        private int isdefault;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getIsdefault() {
            return isdefault;
        }

        public void setIsdefault(int isdefault) {
            this.isdefault = isdefault;
        }
    }
}
