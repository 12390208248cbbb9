/*
 * One list item is either a header with its title and more flag, or a goods row; the goods
 * constructor sets isHeader false and leaves header null.
 */
package com.calbetia.androidfire.ui.hierarchy.entity;

/**
 * 分组商品列表的一项：一个分组标题，或一件商品
 */
public class MySection {
    private boolean isHeader;
    private String header;
    private boolean isMore;
    private Goods t;

    public MySection(boolean isHeader, String header, boolean isMore) {
        this.isHeader = isHeader;
        this.header = header;
        this.isMore = isMore;
    }

    public MySection(Goods t) {
        this.isHeader = false;
        this.t = t;
    }
}
