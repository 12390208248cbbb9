package com.calbetia.androidfire.ui.goods.entity;

/**
 * One spec option of a goods; title joins the spec values with "+".
 */
public class Options {
    private int id;
    private String title;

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
}
