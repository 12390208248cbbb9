/*
 * Response wrapper for the package list request: a numeric code beside a DataObject payload. Both
 * are set through setters; unlike the package beans, this class is not Serializable.
 */
package com.calbetia.androidfire.ui.hierarchy.packagebean;

/**
 * 升级套餐 list (Package/getPackageList).
 */
public class PackageResult {
    private int code;
    private DataObject data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataObject getData() {
        return data;
    }

    public void setData(DataObject data) {
        this.data = data;
    }
}
