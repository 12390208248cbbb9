/*
 * Holds the member's prize list with no code or msg, one ListObject per prize. A prize has an id,
 * icon, a num with its unit, shopname, createtime, the status and wuliu ints, and a DateObject
 * with person, phone and address. Values are stored as given, and nothing here changes status.
 */
package com.calbetia.androidfire.ui.me.bean;

import java.util.List;

/**
 * Prizes of the member. status 1 waits for an address, 2 is claimed; date holds the delivery info.
 */
public class MyPrizeResult {

    /**
     * Null until setList runs; iterate only after a null check.
     */
    private List<ListObject> list;

    public List<ListObject> getList() {
        return list;
    }

    public void setList(List<ListObject> list) {
        this.list = list;
    }

    public static class ListObject {

        private int id;
        private String icon;
        /**
         * num is an int count and unit a separate string; nothing here joins them.
         */
        private int num;
        private String unit;
        private String shopname;
        private String createtime;
        /**
         * Only 1 and 2 carry a stated meaning. An absent status reads 0, which matches neither.
         */
        private int status;
        /**
         * Unlike status, wuliu has no values described here; it reads 0 when absent.
         */
        private int wuliu;
        /**
         * Null until set, so check it before reading person, phone or address.
         */
        private DateObject date;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getWuliu() {
            return wuliu;
        }

        public void setWuliu(int wuliu) {
            this.wuliu = wuliu;
        }

        public DateObject getDate() {
            return date;
        }

        public void setDate(DateObject date) {
            this.date = date;
        }
    }

    /**
     * A sibling of ListObject rather than nested in it, and only ListObject refers to it. Despite
     * its name, it holds no date or time, only three contact and address strings.
     */
    public static class DateObject {

        private String person;
        private String phone;
        private String address;

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
