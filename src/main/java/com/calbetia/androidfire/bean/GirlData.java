package com.calbetia.androidfire.bean;

import java.util.List;

/**
 * Photo list of the uncalled getPhotoList request.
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
