/*
 * Plain data holder that pairs an int total with a list of PackageObject entries. The getters and
 * setters apply no checks, and each field can be set on its own.
 */
package com.calbetia.androidfire.ui.hierarchy.packagebean;

import java.util.List;

public class DataObject {

    private int total;
    private List<PackageObject> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<PackageObject> getList() {
        return list;
    }

    public void setList(List<PackageObject> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // A null list prints as null inside the braces.
        return "DataObject{" +
                "total=" + total +
                ", list=" + list +
                '}';
    }
}
