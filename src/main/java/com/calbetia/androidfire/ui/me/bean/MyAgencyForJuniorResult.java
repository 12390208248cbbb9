/*
 * Holds a list of junior agent rows beside code and msg. Each DataListObject has a level,
 * nickname, mobile, weixin, avatar and two BigDecimal figures. No sorting, filtering or totals
 * happen here. It has the same seven fields as MyInvitationResult.DataArrayObject but is a
 * separate type, so a change to one does not reach the other.
 */
package com.calbetia.androidfire.ui.me.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Junior agents of the member.
 */
public class MyAgencyForJuniorResult {

    private int code;
    private String msg;
    /**
     * Null until setData runs; iterate only after a null check.
     */
    private List<DataListObject> data;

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

    public List<DataListObject> getData() {
        return data;
    }

    public void setData(List<DataListObject> data) {
        this.data = data;
    }

    public static class DataListObject {

        private String levelname;
        private String nickname;
        private String mobile;
        private String weixin;
        /**
         * Stored as text; nothing here loads or checks it.
         */
        private String avatar;
        /**
         * credit1 and perform are BigDecimal, so 0.1 plus 0.2 gives exactly 0.3. Either is null
         * when absent, and arithmetic on it then throws.
         */
        private BigDecimal credit1;
        private BigDecimal perform;

        public String getLevelname() {
            return levelname;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public BigDecimal getCredit1() {
            return credit1;
        }

        public void setCredit1(BigDecimal credit1) {
            this.credit1 = credit1;
        }

        public BigDecimal getPerform() {
            return perform;
        }

        public void setPerform(BigDecimal perform) {
            this.perform = perform;
        }
    }
}
