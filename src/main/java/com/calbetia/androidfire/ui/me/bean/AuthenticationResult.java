/*
 * Holds a real-name check reply. The outer object only wraps Data, which has the int flag and six
 * strings: name, three region parts, idcard and weixin. Nothing is validated or derived. An absent
 * flag reads 0, which is not the value 1.
 */
package com.calbetia.androidfire.ui.me.bean;

/**
 * Real-name authentication info; is_real 1 means authenticated.
 */
public class AuthenticationResult {

    /**
     * Null until setData runs, so getData() needs a null check before any nested field is read.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private int is_real;
        private String realname;
        /**
         * province, city and area are separate strings, each stored and returned as given, and
         * none is combined with another here.
         */
        private String province;
        private String city;
        private String area;
        /**
         * Kept as text, so no digit or character is lost to numeric parsing.
         */
        private String idcard;
        private String weixin;

        public int getIs_real() {
            return is_real;
        }

        public void setIs_real(int is_real) {
            this.is_real = is_real;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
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
    }
}
