/*
 * Holds one parsed response of a money listing: a status code, a message, a total count, a list of
 * per-entry records and one overall amount. Every field is set and read through plain accessors
 * with no checks, so any value, null included, passes through unchanged. DataListObject describes
 * each record in the list, and toString on the outer object prints the list by calling toString on
 * each record.
 */
package com.calbetia.androidfire.ui.sale.bean;

import java.util.List;

public class MyMoneyResult {

    /**
     * An int field starts at 0 and stays 0 if nothing sets it, so 0 can mean either "never set" or
     * a real value.
     */
    private int code;
    private String msg;
    private int total;
    /**
     * The setter stores the reference it is given and the getter returns that same list, so
     * changes made by a caller show up here; the field stays null until set.
     */
    private List<DataListObject> data;
    /**
     * Kept as a double, so sums of amounts can pick up rounding error, for example 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double zmoney;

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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataListObject> getData() {
        return data;
    }

    public void setData(List<DataListObject> data) {
        this.data = data;
    }

    public double getZmoney() {
        return zmoney;
    }

    public void setZmoney(double zmoney) {
        this.zmoney = zmoney;
    }

    @Override
    public String toString() {
        // A null msg prints as 'null' inside the quotes, and a null data list prints as data=null.
        return "MyMoneyResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", total=" + total +
                ", data=" + data +
                ", zmoney=" + zmoney +
                '}';
    }

    /**
     * This is an inner class, not a static one, so each record holds a reference to a
     * MyMoneyResult and must be created as outer.new DataListObject(); it cannot be built on its
     * own.
     */
    public class DataListObject {

        private int levelid;
        private int level;
        private String levelname;
        private String openid;
        private String zcopenid;
        /**
         * A double, like zmoney, so the same floating-point rounding applies when values are added
         * up.
         */
        private double daycredit;
        private String remark;
        /**
         * Kept as raw text; nothing here parses or checks its format.
         */
        private String createtime;
        private String zcnickname;
        private String zcweixin;
        private String zcmobile;
        private String zcavatar;

        public int getLevelid() {
            return levelid;
        }

        public void setLevelid(int levelid) {
            this.levelid = levelid;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getLevelname() {
            return levelname;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getZcopenid() {
            return zcopenid;
        }

        public void setZcopenid(String zcopenid) {
            this.zcopenid = zcopenid;
        }

        public double getDaycredit() {
            return daycredit;
        }

        public void setDaycredit(double daycredit) {
            this.daycredit = daycredit;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getZcnickname() {
            return zcnickname;
        }

        public void setZcnickname(String zcnickname) {
            this.zcnickname = zcnickname;
        }

        public String getZcweixin() {
            return zcweixin;
        }

        public void setZcweixin(String zcweixin) {
            this.zcweixin = zcweixin;
        }

        public String getZcmobile() {
            return zcmobile;
        }

        public void setZcmobile(String zcmobile) {
            this.zcmobile = zcmobile;
        }

        public String getZcavatar() {
            return zcavatar;
        }

        public void setZcavatar(String zcavatar) {
            this.zcavatar = zcavatar;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and numbers are not, so a null string
            // shows as 'null'.
            return "DataListObject{" +
                    "levelid=" + levelid +
                    ", level=" + level +
                    ", levelname='" + levelname + '\'' +
                    ", openid='" + openid + '\'' +
                    ", zcopenid='" + zcopenid + '\'' +
                    ", daycredit=" + daycredit +
                    ", remark='" + remark + '\'' +
                    ", createtime='" + createtime + '\'' +
                    ", zcnickname='" + zcnickname + '\'' +
                    ", zcweixin='" + zcweixin + '\'' +
                    ", zcmobile='" + zcmobile + '\'' +
                    ", zcavatar='" + zcavatar + '\'' +
                    '}';
        }
    }


}
