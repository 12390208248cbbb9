/*
 * Keeps only the reply's code, which reads 0 when never set.
 */
package com.calbetia.androidfire.ui.hierarchy.entity;

/**
 * 购物车手动删除 (Cart/recycleUpdateCart).
 */
public class RecycleUpdateCartResult {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
