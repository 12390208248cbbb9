/*
 * Wraps the detail reply; the goods sit in data, which stays null until set.
 */
package com.calbetia.androidfire.ui.goods.entity;

/**
 * 商品详情 (Goods/info).
 */
public class GoodsDetailBean {
    private GoodsDetailBeanData data;

    public GoodsDetailBeanData getData() {
        return data;
    }

    public void setData(GoodsDetailBeanData data) {
        this.data = data;
    }
}
