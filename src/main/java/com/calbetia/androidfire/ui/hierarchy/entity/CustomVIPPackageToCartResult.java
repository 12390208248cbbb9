package com.calbetia.androidfire.ui.hierarchy.entity;

import java.io.Serializable;

/**
 * Reply to putting a custom VIP package into the cart (package/vipToCart); ids are the cart ids.
 * It travels in a Bundle.
 */
public class CustomVIPPackageToCartResult implements Serializable {
    private int code;
    private String msg;
    private String ids;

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

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
