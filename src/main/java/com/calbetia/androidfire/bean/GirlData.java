/*
 * Wraps the photo list found under results; the list stays null until set or filled.
 */
package com.calbetia.androidfire.bean;

import java.util.List;

/**
 * 图片列表
 */
public class GirlData {
    private List<PhotoGirl> results;

    public List<PhotoGirl> getResults() {
        return results;
    }

    public void setResults(List<PhotoGirl> results) {
        this.results = results;
    }
}
