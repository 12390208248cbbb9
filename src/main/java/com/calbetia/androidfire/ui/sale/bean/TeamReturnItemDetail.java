/*
 * Holds one team member's reward detail: a response code and message, a monthMoney amount, a
 * Member with contact fields, and a list of DataArrayObject rows. Each row gives an order's id,
 * ordersn, createtime string, price, bl and money, plus an Xd with a nickname and mobile. No
 * method derives one value from another, so this class does not keep monthMoney equal to the sum
 * of row money.
 */
package com.calbetia.androidfire.ui.sale.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Team reward detail; xd is the person who placed the order; an empty payimage means no voucher.
 */
public class TeamReturnItemDetail {

    private int code;
    private String msg;
    /**
     * BigDecimal keeps the amount exact; null until set.
     */
    private BigDecimal monthMoney;
    private Member member;
    /**
     * Rows are stored as given and may be null or empty.
     */
    private List<DataArrayObject> data;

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

    public BigDecimal getMonthMoney() {
        return monthMoney;
    }

    public void setMonthMoney(BigDecimal monthMoney) {
        this.monthMoney = monthMoney;
    }

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public List<DataArrayObject> getData() {
        return data;
    }

    public void setData(List<DataArrayObject> data) {
        this.data = data;
    }

    /**
     * Top-level section of the detail, separate from the Xd attached to each row.
     */
    public static class Member {

        /**
         * A String stored as given, with no check on its form.
         */
        private String avatar;
        private String nickname;
        private String mobile;
        private String weixin;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }
    }

    public static class DataArrayObject {

        private int id;
        /**
         * Unset means null, not empty, so a check for no voucher needs to cover both null and the
         * empty string.
         */
        private String payimage;
        private String ordersn;
        /**
         * Kept as a String, unlike ListObject.createtime which is a long, so it is shown or parsed
         * as given.
         */
        private String createtime;
        /**
         * price, bl and money are three BigDecimal values held side by side. This class never
         * computes money from the other two, so any relation between them is left to the caller.
         */
        private BigDecimal price;
        private BigDecimal bl;
        private BigDecimal money;
        /**
         * Per-row section with its own nickname and mobile, distinct from the top-level Member.
         */
        private Xd xd;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPayimage() {
            return payimage;
        }

        public void setPayimage(String payimage) {
            this.payimage = payimage;
        }

        public String getOrdersn() {
            return ordersn;
        }

        public void setOrdersn(String ordersn) {
            this.ordersn = ordersn;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public BigDecimal getBl() {
            return bl;
        }

        public void setBl(BigDecimal bl) {
            this.bl = bl;
        }

        public BigDecimal getMoney() {
            return money;
        }

        public void setMoney(BigDecimal money) {
            this.money = money;
        }

        public Xd getXd() {
            return xd;
        }

        public void setXd(Xd xd) {
            this.xd = xd;
        }
    }

    /**
     * Declared directly in TeamReturnItemDetail rather than inside DataArrayObject, although only
     * rows refer to it.
     */
    public static class Xd {

        private String nickname;
        private String mobile;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
