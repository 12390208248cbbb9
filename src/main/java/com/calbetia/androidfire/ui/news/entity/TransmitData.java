/*
 * Holds one list of OrderGoods behind a getter and setter; the list is stored as the same
 * reference it was given.
 */
package com.calbetia.androidfire.ui.news.entity;

import com.calbetia.androidfire.bean.OrderGoods;

import java.io.Serializable;
import java.util.List;

/**
 * 在Activity之间经Bundle传递选中的购物车商品
 */
public class TransmitData implements Serializable {
    /**
     * OrderGoods must also be Serializable. Otherwise writing a non-empty list fails with
     * NotSerializableException.
     */
    private List<OrderGoods> myGoodsList;

    public List<OrderGoods> getMyGoodsList() {
        return myGoodsList;
    }

    public void setMyGoodsList(List<OrderGoods> myGoodsList) {
        this.myGoodsList = myGoodsList;
    }
}
