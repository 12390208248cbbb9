/*
 * Carries a certificate reply: code, msg, and Data with realname, levelname, authnum,
 * auth_company, two time strings and qrcode. Every Data field is a String, so times and numbers
 * pass through as text, and whoever reads them must parse or join them.
 */
package com.calbetia.androidfire.ui.me.bean;

/**
 * Grant certificate; qrcode is the relative path of the certificate image.
 */
public class GrantCertificateResult {

    private int code;
    private String msg;
    /**
     * Null until setData runs; check it before reading any certificate field.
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

    public static class Data {

        private String realname;
        private String levelname;
        /**
         * authnum is text, so leading zeros or letters are kept exactly.
         */
        private String authnum;
        private String auth_company;
        /**
         * createtime and finishtime are kept as text in whatever format the reply supplies;
         * nothing here parses or compares them.
         */
        private String createtime;
        private String finishtime;
        /**
         * Being relative, it must be joined to a base before an image can be loaded from it.
         */
        private String qrcode;

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getLevelname() {
            return levelname;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }

        public String getAuthnum() {
            return authnum;
        }

        public void setAuthnum(String authnum) {
            this.authnum = authnum;
        }

        public String getAuth_company() {
            return auth_company;
        }

        public void setAuth_company(String auth_company) {
            this.auth_company = auth_company;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getFinishtime() {
            return finishtime;
        }

        public void setFinishtime(String finishtime) {
            this.finishtime = finishtime;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }
    }
}
