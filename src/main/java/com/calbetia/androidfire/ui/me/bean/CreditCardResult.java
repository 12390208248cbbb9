/*
 * Models a bank card list in three levels: the outer object with code and msg, Data wrapping the
 * list, and one CreditCardObject per card. Readers go through getData().getList(), and both can be
 * null because neither is created here.
 */
package com.calbetia.androidfire.ui.me.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Bank card list. CreditCardObject travels to the edit screen in a Bundle, so it is Serializable.
 */
public class CreditCardResult {

    private int code;
    private String msg;
    /**
     * Null until setData runs.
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

        /**
         * Null when unset, which is a different state from an empty list; iterate only after a
         * null check.
         */
        private List<CreditCardObject> list;

        public List<CreditCardObject> getList() {
            return list;
        }

        public void setList(List<CreditCardObject> list) {
            this.list = list;
        }

        /**
         * Only this innermost type is Serializable; the outer object and Data are not. With no
         * serialVersionUID, Java computes one from the class shape, so adding or renaming a field
         * changes it for any serialized copy.
         */
        public static class CreditCardObject implements Serializable {

            /**
             * An absent id reads 0, so 0 cannot tell a missing id from a real one.
             */
            private int id;
            private String bankname;
            /**
             * Held as text, so a long account number keeps every digit, including leading zeros.
             */
            private String bankaccount;
            private String mobile;
            private String address;
            private String bankbranch;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getBankname() {
                return bankname;
            }

            public void setBankname(String bankname) {
                this.bankname = bankname;
            }

            public String getBankaccount() {
                return bankaccount;
            }

            public void setBankaccount(String bankaccount) {
                this.bankaccount = bankaccount;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getBankbranch() {
                return bankbranch;
            }

            public void setBankbranch(String bankbranch) {
                this.bankbranch = bankbranch;
            }
        }
    }
}
