/*
 * Holds the login reply's code, msg and the profile in data; every field has a plain getter and
 * setter, and nothing is validated or derived.
 */
package com.calbetia.androidfire.bean;

/**
 * The login reply (Login/login); its profile is stored in the prefs on code 1.
 */
public class User {
    /**
     * Reads 0 when never filled, so a missing code is never mistaken for the success value 1.
     */
    private int code;
    private String msg;
    /**
     * Null unless the reply carries data, so check code and null before reading the profile.
     */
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
     * The profile: ids and levels are int and read 0 when never filled, while text fields are
     * String and stay null.
     */
    public static class Data {
        private int id;
        private int uniacid;
        private String avatar;
        private String realname;
        private String mobile;
        private String openid;
        /**
         * password and encrypt are held as received in memory; nothing in this class clears them,
         * and toString is not overridden.
         */
        private String password;
        private String idcard;
        private String weixin;
        private String nickname;
        /**
         * gender is a String, unlike the int level fields, so its value is kept and compared as
         * text.
         */
        private String gender;
        private String encrypt;
        private int level;
        private int templevel;
        /**
         * The underscore in is_real gives the accessors getIs_real and setIs_real; renaming the
         * field changes the key it binds to under Gson's default field naming.
         */
        private int is_real;
        private int regtype;
        private int systemid;
        /**
         * levelname sits beside level and templevel as a separate field; nothing here keeps them
         * consistent.
         */
        private String levelname;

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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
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

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getEncrypt() {
            return encrypt;
        }

        public void setEncrypt(String encrypt) {
            this.encrypt = encrypt;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getTemplevel() {
            return templevel;
        }

        public void setTemplevel(int templevel) {
            this.templevel = templevel;
        }

        public int getIs_real() {
            return is_real;
        }

        public void setIs_real(int is_real) {
            this.is_real = is_real;
        }

        public int getRegtype() {
            return regtype;
        }

        public void setRegtype(int regtype) {
            this.regtype = regtype;
        }

        public int getSystemid() {
            return systemid;
        }

        public void setSystemid(int systemid) {
            this.systemid = systemid;
        }

        public String getLevelname() {
            return levelname;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }
    }
}
