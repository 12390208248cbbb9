/*
 * Holds code, msg and a Data whose ids string gives the cart ids; here ids sit one level down in
 * data, while CustomVIPPackageToCartResult keeps them at the top level.
 */
package com.calbetia.androidfire.ui.hierarchy.entity;

/**
 * Reply to putting a package into the cart (Package/packageAddToCart); data.ids are the cart ids.
 */
public class PackageAddToCartResult {
    private int code;
    private String msg;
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
         * Kept as a single string, not a list.
         */
        private String ids;

        public String getIds() {
            return ids;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }
    }
}
