/*
 * Plain holder for one banner, where image is the picture's URL and title is its caption; both
 * stay null until set.
 */
package com.calbetia.androidfire.widget;

/**
 * One banner item, its image URL and title.
 */
public class BannerItem {
    private String image;
    private String title;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
