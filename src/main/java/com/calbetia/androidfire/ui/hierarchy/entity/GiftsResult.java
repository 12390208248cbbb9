/*
 * Models the gift reply as a deep chain: data, then goods, then zeroObject, then give, which
 * describes the gift goods with its id, thumbnail, title, total, market price and total price.
 * Reading the gift means walking getData().getGoods().getZeroObject().getGive(), and any step can
 * return null, so each must be checked before the next.
 */
package com.calbetia.androidfire.ui.hierarchy.entity;

import java.math.BigDecimal;

/**
 * 领取赠品 (Cart/gifts); give is null when there is no gift.
 */
public class GiftsResult {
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

    public static class Data {
        private Goods goods;

        public Goods getGoods() {
            return goods;
        }

        public void setGoods(Goods goods) {
            this.goods = goods;
        }

        public static class Goods {
            /**
             * The only field of Goods; the gift can be reached only through it.
             */
            private ZeroObject zeroObject;

            public ZeroObject getZeroObject() {
                return zeroObject;
            }

            public void setZeroObject(ZeroObject zeroObject) {
                this.zeroObject = zeroObject;
            }

            public static class ZeroObject {
                private Give give;

                public Give getGive() {
                    return give;
                }

                public void setGive(Give give) {
                    this.give = give;
                }

                /**
                 * Its ints read 0 and its BigDecimals read null when never set.
                 */
                public static class Give {
                    private int goodsid;
                    private String thumb;
                    private String title;
                    private int total;
                    /**
                     * marketprice and totalprice are kept separately, and nothing here derives one
                     * from the other or from total.
                     */
                    private BigDecimal marketprice;
                    private BigDecimal totalprice;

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

                    public int getTotal() {
                        return total;
                    }

                    public void setTotal(int total) {
                        this.total = total;
                    }

                    public BigDecimal getMarketprice() {
                        return marketprice;
                    }

                    public void setMarketprice(BigDecimal marketprice) {
                        this.marketprice = marketprice;
                    }

                    public BigDecimal getTotalprice() {
                        return totalprice;
                    }

                    public void setTotalprice(BigDecimal totalprice) {
                        this.totalprice = totalprice;
                    }
                }
            }
        }
    }
}
