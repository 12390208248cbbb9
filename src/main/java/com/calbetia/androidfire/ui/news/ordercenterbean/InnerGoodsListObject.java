/*
 * Holds one order line: goods id, title, quantity, unit price, gift flag, option title and
 * thumbnail path. It is Serializable so it can travel inside a serialized order.
 */
package com.calbetia.androidfire.ui.news.ordercenterbean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One goods row of an order; iszp 1 means a gift.
 */
public class InnerGoodsListObject implements Serializable {

    private int goodsid;
    private String title;
    /**
     * Quantity of this line; NestAdapter shows it as x followed by the number.
     */
    private int total;
    /**
     * BigDecimal keeps the price exact; NestAdapter rounds it to two places only for display.
     */
    private BigDecimal price;
    private int iszp;
    /**
     * May be null; NestAdapter then shows a fixed no-option text.
     */
    private String optiontitle;
    /**
     * Path only; NestAdapter prefixes it with the image host.
     */
    private String thumb;

    public int getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(int goodsid) {
        this.goodsid = goodsid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public int getIszp() {
        return iszp;
    }

    public void setIszp(int iszp) {
        this.iszp = iszp;
    }

    public String getOptiontitle() {
        return optiontitle;
    }

    public void setOptiontitle(String optiontitle) {
        this.optiontitle = optiontitle;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
