/*
 * Holds one goods row given whole to the constructor; price is a whole int while count is a
 * String.
 */
package com.calbetia.androidfire.ui.hierarchy.entity;

/**
 * 分组商品列表（DataServer的示例数据）中的一件商品
 */
public class Goods {
    private String img;
    private String name;
    private int price;
    private String count;

    public Goods(String img, String name, int price, String count) {
        this.img = img;
        this.name = name;
        this.price = price;
        this.count = count;
    }
}
