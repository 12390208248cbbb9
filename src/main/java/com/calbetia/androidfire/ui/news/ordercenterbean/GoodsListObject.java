/*
 * Holds one shop's name together with that shop's list of goods as a plain serializable bean.
 * toString prints both fields, and it shows the list through the list's own toString.
 */
package com.calbetia.androidfire.ui.news.ordercenterbean;

import java.io.Serializable;
import java.util.List;

public class GoodsListObject implements Serializable{
    /**
     * A fixed serialVersionUID lets instances saved by this class still deserialize after
     * compatible changes to it.
     */
    private static final long serialVersionUID = -4234689708490406153L;
    //店铺名称
    private String shopname;

    //商品数组
    private List<InnerGoodsListObject> goods;

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public List<InnerGoodsListObject> getGoods() {
        return goods;
    }

    public void setGoods(List<InnerGoodsListObject> goods) {
        this.goods = goods;
    }

    @Override
    public String toString() {
        return "GoodsListObject{" +
                "shopname='" + shopname + '\'' +
                ", goods=" + goods +
                '}';
    }
}
