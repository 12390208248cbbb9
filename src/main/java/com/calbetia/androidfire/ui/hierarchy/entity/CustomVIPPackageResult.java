/*
 * Holds the VIP package reply: code, msg and a Data with the package name and id, the goods id,
 * thumbnail, title, market price, package count and package price. Only Data implements
 * Serializable, so Data can go into a Bundle on its own while the outer result isn't serializable.
 */
package com.calbetia.androidfire.ui.hierarchy.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 定制VIP套餐 (Package/vipPackage); data travels in Bundles.
 */
public class CustomVIPPackageResult {
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Serializing Data also serializes every field; String, int and BigDecimal all support this,
     * but a field added here with a type that isn't serializable would make putting Data into a
     * Bundle fail when it is serialized.
     */
    public static class Data implements Serializable {
        private String tcname;
        private int tcid;
        private int goodsid;
        private String thumb;
        private String title;
        /**
         * Both prices are BigDecimal for exact decimals; marketprice and tcprice are separate
         * values, and each is null when never set.
         */
        private BigDecimal marketprice;
        /**
         * An int count, so it reads 0 when never set.
         */
        private int tcnum;
        private BigDecimal tcprice;

        public String getTcname() {
            return tcname;
        }

        public void setTcname(String tcname) {
            this.tcname = tcname;
        }

        public int getTcid() {
            return tcid;
        }

        public void setTcid(int tcid) {
            this.tcid = tcid;
        }

        public int getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(int goodsid) {
            this.goodsid = goodsid;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public BigDecimal getMarketprice() {
            return marketprice;
        }

        public void setMarketprice(BigDecimal marketprice) {
            this.marketprice = marketprice;
        }

        public int getTcnum() {
            return tcnum;
        }

        public void setTcnum(int tcnum) {
            this.tcnum = tcnum;
        }

        public BigDecimal getTcprice() {
            return tcprice;
        }

        public void setTcprice(BigDecimal tcprice) {
            this.tcprice = tcprice;
        }
    }
}
