/*
 * Carries one goods item's detail: banner entries, title, content text, a parameter block, the
 * discounts text, cost and market prices, a total and the spec options. BannerURLObject keeps a
 * single string in its field a. Param holds a code plus one title/value pair.
 */
package com.calbetia.androidfire.ui.goods.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * The goods of a 商品详情 answer; discounts is the per-level price JSON text.
 */
public class GoodsDetailBeanData {
    /**
     * Banner entries; each keeps one string in a.
     */
    private List<BannerURLObject> thumb_url;
    private String title;
    private String content;
    private Param param;
    private String discounts;
    /**
     * BigDecimal keeps prices as exact decimals, so sums and comparisons avoid binary rounding; an
     * unset price is null, not 0.
     */
    private BigDecimal costprice;
    private BigDecimal marketprice;
    /**
     * An int, so it reads 0 when never set and can't be told apart from a real zero.
     */
    private int total;
    private List<Options> options;

    public List<BannerURLObject> getThumb_url() {
        return thumb_url;
    }

    public void setThumb_url(List<BannerURLObject> thumb_url) {
        this.thumb_url = thumb_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Param getParam() {
        return param;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    public String getDiscounts() {
        return discounts;
    }

    public void setDiscounts(String discounts) {
        this.discounts = discounts;
    }

    public BigDecimal getCostprice() {
        return costprice;
    }

    public void setCostprice(BigDecimal costprice) {
        this.costprice = costprice;
    }

    public BigDecimal getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(BigDecimal marketprice) {
        this.marketprice = marketprice;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<Options> getOptions() {
        return options;
    }

    public void setOptions(List<Options> options) {
        this.options = options;
    }

    public static class BannerURLObject {
        private String a;

        public String getA() {
            return a;
        }

        public void setA(String a) {
            this.a = a;
        }
    }

    /**
     * Param nests its own code and a single Data, so only one title/value pair fits here, not a
     * list.
     */
    public static class Param {
        private int code;
        private Data data;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

        /**
         * Title and value of that single pair, both null when unset.
         */
        public static class Data {
            private String title;
            private String value;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
