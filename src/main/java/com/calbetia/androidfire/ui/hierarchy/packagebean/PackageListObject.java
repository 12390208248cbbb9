/*
 * Plain bean for one goods entry of a package. It implements Serializable, and its fields are
 * Strings, a BigDecimal and an int, so Java serialization can write it out as part of a
 * PackageObject.
 */
package com.calbetia.androidfire.ui.hierarchy.packagebean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One goods of a 套餐; travels in Bundles with its PackageObject.
 */
public class PackageListObject implements Serializable {
    private String thumb;
    private String title;
    /**
     * A BigDecimal keeps decimal prices exact, where a double would round them; it stays null
     * until the setter runs.
     */
    private BigDecimal marketprice;
    /**
     * Quantity of this goods in the package; it is 0 until set.
     */
    private int num;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BigDecimal getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(BigDecimal marketprice) {
        this.marketprice = marketprice;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
