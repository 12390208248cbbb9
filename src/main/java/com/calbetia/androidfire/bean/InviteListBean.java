/*
 * Holds a response envelope of code, msg and wait around a list of Data records. Each record
 * carries the fields named by the response, with its money-like amounts as BigDecimal, plus the
 * flags checked and isCustom and the id idForCustom. The outer and inner classes only store and
 * return values. No setter validates or copies its argument, so lists and BigDecimals are shared
 * by reference with whoever passed them in.
 */
package com.calbetia.androidfire.bean;

import java.math.BigDecimal;
import java.util.List;

public class InviteListBean {

    /**
     * Primitive fields default to 0 when never set, so a missing code or wait reads as 0, not as
     * absent.
     */
    private int code;
    private String msg;
    private int wait;
    /**
     * Null until set. getData returns this exact list, so changes a caller makes to it show up in
     * this bean and in toString.
     */
    private List<Data> data;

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

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public int getWait() {
        return wait;
    }

    public void setWait(int wait) {
        this.wait = wait;
    }

    /**
     * Builds the text by concatenation, which prints null for an unset msg or data. For a set
     * list, it calls each Data's toString through the list's own toString.
     */
    @Override
    public String toString() {
        return "InviteListBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", wait=" + wait +
                '}';
    }

    /**
     * A non-static inner class, so code that creates one with new needs an enclosing instance, as
     * in outer.new Data(), and each Data keeps a hidden reference to that outer bean.
     */
    public class Data {
        //邀请列表的分类
        private boolean isCustom;//是否自定义
        /**
         * Defaults to 0 when unset, so 0 cannot tell an unset id from a real id 0.
         */
        private int idForCustom;//自定义邀请列表元素id

        //是否被选中
        private boolean checked;
        private int id;
        private int uniacid;
        private int level;
        private String levelname;
        /**
         * BigDecimal keeps exact decimal digits, but its equals also compares scale, so 10.0 and
         * 10.00 are unequal. compareTo treats them as equal and suits amount checks; the same
         * holds for discount, prepay, prepayre and integral.
         */
        private BigDecimal ordermoney;
        private int ordercount;
        private BigDecimal discount;
        private BigDecimal prepay;
        private BigDecimal prepayre;
        private boolean enabled;
        private boolean enabledadd;
        private int buygoods;
        /**
         * A single string rather than a list; this class does no splitting into separate ids.
         */
        private String goodsids;
        private String describe;
        private String content;
        private int birthdaygift;
        private BigDecimal integral;
        private int priority;
        private int exprien;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUniacid() {
            return uniacid;
        }

        public void setUniacid(int uniacid) {
            this.uniacid = uniacid;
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

        public BigDecimal getOrdermoney() {
            return ordermoney;
        }

        public void setOrdermoney(BigDecimal ordermoney) {
            this.ordermoney = ordermoney;
        }

        public int getOrdercount() {
            return ordercount;
        }

        public void setOrdercount(int ordercount) {
            this.ordercount = ordercount;
        }

        public BigDecimal getDiscount() {
            return discount;
        }

        public void setDiscount(BigDecimal discount) {
            this.discount = discount;
        }

        public BigDecimal getPrepay() {
            return prepay;
        }

        public void setPrepay(BigDecimal prepay) {
            this.prepay = prepay;
        }

        public BigDecimal getPrepayre() {
            return prepayre;
        }

        public void setPrepayre(BigDecimal prepayre) {
            this.prepayre = prepayre;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabledadd() {
            return enabledadd;
        }

        public void setEnabledadd(boolean enabledadd) {
            this.enabledadd = enabledadd;
        }

        public int getBuygoods() {
            return buygoods;
        }

        public void setBuygoods(int buygoods) {
            this.buygoods = buygoods;
        }

        public String getGoodsids() {
            return goodsids;
        }

        public void setGoodsids(String goodsids) {
            this.goodsids = goodsids;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getBirthdaygift() {
            return birthdaygift;
        }

        public void setBirthdaygift(int birthdaygift) {
            this.birthdaygift = birthdaygift;
        }

        public BigDecimal getIntegral() {
            return integral;
        }

        public void setIntegral(BigDecimal integral) {
            this.integral = integral;
        }

        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public int getExprien() {
            return exprien;
        }

        public void setExprien(int exprien) {
            this.exprien = exprien;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * The getter follows boolean bean naming, so the property is exposed as custom through
         * isCustom and setCustom, even though the field itself is named isCustom.
         */
        public boolean isCustom() {
            return isCustom;
        }

        /**
         * Writes the field without this. because the parameter is named custom, so isCustom here
         * can only mean the field.
         */
        public void setCustom(boolean custom) {
            isCustom = custom;
        }

        public int getIdForCustom() {
            return idForCustom;
        }

        public void setIdForCustom(int idForCustom) {
            this.idForCustom = idForCustom;
        }

        /**
         * Lists the response fields first and checked, isCustom and idForCustom last. It prints
         * null for any unset String or BigDecimal.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "id=" + id +
                    ", uniacid=" + uniacid +
                    ", level=" + level +
                    ", levelname='" + levelname + '\'' +
                    ", ordermoney=" + ordermoney +
                    ", ordercount=" + ordercount +
                    ", discount=" + discount +
                    ", prepay=" + prepay +
                    ", prepayre=" + prepayre +
                    ", enabled=" + enabled +
                    ", enabledadd=" + enabledadd +
                    ", buygoods=" + buygoods +
                    ", goodsids='" + goodsids + '\'' +
                    ", describe='" + describe + '\'' +
                    ", content='" + content + '\'' +
                    ", birthdaygift=" + birthdaygift +
                    ", integral=" + integral +
                    ", priority=" + priority +
                    ", exprien=" + exprien +
                    ", checked=" + checked +
                    ", isCustom" + isCustom +
                    ", idForCustom" + idForCustom +
                    '}';
        }
    }
}
