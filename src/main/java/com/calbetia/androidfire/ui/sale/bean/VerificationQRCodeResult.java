package com.calbetia.androidfire.ui.sale.bean;

/**
 * QR code check; status -1 means illegal, one is the type, two the key.
 */
public class VerificationQRCodeResult {

    private int status;
    private String one;
    private String two;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOne() {
        return one;
    }

    public void setOne(String one) {
        this.one = one;
    }

    public String getTwo() {
        return two;
    }

    public void setTwo(String two) {
        this.two = two;
    }
}
