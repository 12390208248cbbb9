/*
 * Plain bean for one package: its id, title and price plus the list of goods it contains.
 * Serialization succeeds only if the List implementation passed to setGoods is itself
 * serializable.
 */
package com.calbetia.androidfire.ui.hierarchy.packagebean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One 套餐 with its goods; travels in Bundles.
 */
public class PackageObject implements Serializable {
    private int id;
    private String title;
    private BigDecimal price;
    /**
     * The setter stores the given list and the getter returns that same list, so changes made
     * through either show in this object.
     */
    private List<PackageListObject> goods;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public List<PackageListObject> getGoods() {
        return goods;
    }

    public void setGoods(List<PackageListObject> goods) {
        this.goods = goods;
    }
}
