/*
 * Holds one month's team reward reply: a status code and message, the month's amount in
 * monthMoney, and a list of DataArrayObject rows, each with an openid, avatar, nickname and money.
 * It has only getters and setters, and every field stays 0 or null until set.
 */
package com.calbetia.androidfire.ui.sale.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Team rewards for one month.
 */
public class TeamReturnResult {

    private int code;
    private String msg;
    /**
     * BigDecimal keeps decimal amounts exact, so values such as 0.1 do not pick up binary rounding
     * errors.
     */
    private BigDecimal monthMoney;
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

    public List<DataArrayObject> getData() {
        return data;
    }

    public void setData(List<DataArrayObject> data) {
        this.data = data;
    }

    /**
     * Static, so a row can be created on its own without an enclosing TeamReturnResult instance.
     */
    public static class DataArrayObject {

        private String openid;
        private String avatar;
        private String nickname;
        private BigDecimal money;

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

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

        public BigDecimal getMoney() {
            return money;
        }

        public void setMoney(BigDecimal money) {
            this.money = money;
        }
    }
}
