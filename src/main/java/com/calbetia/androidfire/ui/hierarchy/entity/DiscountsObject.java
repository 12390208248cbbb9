/*
 * Plain holder for six double values (a type, a default payment and four per-level payments) with
 * a getter and setter for each and a toString that prints all six; it has no logic, so every field
 * stays 0.0 until its setter is called.
 */
package com.calbetia.androidfire.ui.hierarchy.entity;

public class DiscountsObject {

    /**
     * Stored as a double even though it is named a type, so a value of 1 prints as 1.0 in
     * toString.
     */
    private double type;
    private double default_pay;
    private double level4_pay;
    private double level3_pay;
    private double level2_pay;
    private double level1_pay;

    public double getType() {
        return type;
    }

    public void setType(double type) {
        this.type = type;
    }

    public double getDefault_pay() {
        return default_pay;
    }

    public void setDefault_pay(double default_pay) {
        this.default_pay = default_pay;
    }

    public double getLevel4_pay() {
        return level4_pay;
    }

    public void setLevel4_pay(double level4_pay) {
        this.level4_pay = level4_pay;
    }

    public double getLevel3_pay() {
        return level3_pay;
    }

    public void setLevel3_pay(double level3_pay) {
        this.level3_pay = level3_pay;
    }

    public double getLevel2_pay() {
        return level2_pay;
    }

    public void setLevel2_pay(double level2_pay) {
        this.level2_pay = level2_pay;
    }

    public double getLevel1_pay() {
        return level1_pay;
    }

    public void setLevel1_pay(double level1_pay) {
        this.level1_pay = level1_pay;
    }

    @Override
    public String toString() {
        return "DiscountsObject{" +
                "type=" + type +
                ", default_pay=" + default_pay +
                ", level4_pay=" + level4_pay +
                ", level3_pay=" + level3_pay +
                ", level2_pay=" + level2_pay +
                ", level1_pay=" + level1_pay +
                '}';
    }
}
