/*
 * Serializable so it can travel inside a Bundle; its field types (ints, strings, booleans and
 * BigDecimal) all serialize. Only orderCount, choosed, sum and delete have setters, and id,
 * optionid, stock and marketprice have no getters, so outside this class they show only through
 * toString.
 */
package com.calbetia.androidfire.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 购物车中的一行商品（本地构建，随TransmitData经Bundle传到订单确认）
 */
public class OrderGoods implements Serializable {
    private int mid;//购物车条目id
    private int id;//商品id
    private String title;
    private String optiontitle;
    private int optionid;
    private String thumb;
    private int stock;
    /**
     * Amounts are BigDecimal so totals keep exact decimal values; combine them with BigDecimal
     * arithmetic rather than converting to double.
     */
    private BigDecimal marketprice;
    private int orderCount;//数量
    private boolean choosed;//是否选中
    /**
     * Not derived here: setOrderCount leaves it unchanged, so after raising orderCount from 2 to 3
     * the old sum is still returned until setSum is called.
     */
    private BigDecimal sum;//合计
    private String discounts;
    private BigDecimal costprice;
    /**
     * Not a constructor parameter, so every new line starts with false.
     */
    private boolean delete;//是否显示删除

    public OrderGoods(int mid, int id, String title, String optiontitle, int optionid, String thumb, int stock,
                      BigDecimal marketprice, int orderCount, boolean choosed, BigDecimal sum, String discounts,
                      BigDecimal costprice) {
        this.mid = mid;
        this.id = id;
        this.title = title;
        this.optiontitle = optiontitle;
        this.optionid = optionid;
        this.thumb = thumb;
        this.stock = stock;
        this.marketprice = marketprice;
        this.orderCount = orderCount;
        this.choosed = choosed;
        this.sum = sum;
        this.discounts = discounts;
        this.costprice = costprice;
    }

    public int getMid() {
        return mid;
    }

    public String getTitle() {
        return title;
    }

    public String getOptiontitle() {
        return optiontitle;
    }

    public String getThumb() {
        return thumb;
    }

    public String getDiscounts() {
        return discounts;
    }

    public BigDecimal getCostprice() {
        return costprice;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public BigDecimal getSum() {
        return sum;
    }

    public void setSum(BigDecimal sum) {
        this.sum = sum;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    /**
     * Shows only the identifying fields, quantity, selection and total; thumb, stock, prices and
     * discounts are left out.
     */
    @Override
    public String toString() {
        return "OrderGoods{" +
                "mid=" + mid +
                ", id=" + id +
                ", title='" + title + '\'' +
                ", optiontitle='" + optiontitle + '\'' +
                ", optionid=" + optionid +
                ", orderCount=" + orderCount +
                ", choosed=" + choosed +
                ", sum=" + sum +
                '}';
    }
}
