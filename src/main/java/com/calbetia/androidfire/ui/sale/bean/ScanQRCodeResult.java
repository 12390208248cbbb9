package com.calbetia.androidfire.ui.sale.bean;

/**
 * Result of scanning or deleting a QR code; status 1 means success, num is the scanned count.
 */
public class ScanQRCodeResult {

    private int status;
    private int num;
    private String error;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
