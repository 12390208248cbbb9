/*
 * Holds a cart response: an envelope of code, msg and wait around one Data object. Data carries
 * cart-wide totals, a check-all flag, a list of ListObject line items and a list of
 * MerchUserListObject selection counters. All three nested classes are non-static inner classes,
 * so each instance belongs to an enclosing one: a ListObject needs a Data, which needs a
 * ShoppingCartBean. None of the setters validate ranges or copy arguments; every value is stored
 * as given, and the getters hand back the same references.
 */
package com.calbetia.androidfire.bean;

import java.math.BigDecimal;
import java.util.List;

public class ShoppingCartBean {

    /**
     * code and wait are primitive ints that read 0 when never set, while msg and data read null.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called, so callers must check it before reading the list or totals.
     */
    private Data data;
    private int wait;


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

    public int getWait() {
        return wait;
    }

    public void setWait(int wait) {
        this.wait = wait;
    }

    /**
     * Concatenates the envelope fields and relies on Data.toString for the nested part, which in
     * turn prints both lists element by element.
     */
    @Override
    public String toString() {
        return "ShoppingCartBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", wait=" + wait +
                '}';
    }

    /**
     * As an inner class, a Data can only be created with an enclosing ShoppingCartBean, as in
     * bean.new Data(), and it holds a reference to that bean.
     */
    public class Data {

        /**
         * The is-prefixed field yields the getter isIscheckall under boolean bean naming, so the
         * property name stays ischeckall.
         */
        private boolean ischeckall;
        private int total;
        /**
         * An int, so it holds whole numbers only and tops out at 2147483647, unlike the BigDecimal
         * prices on each line.
         */
        private int totalprice;
        /**
         * Both lists stay null until set and are returned by reference, so edits made through
         * getList or getMerch_user change this Data directly.
         */
        private List<ListObject> list;
        private List<MerchUserListObject> merch_user;


        public boolean isIscheckall() {
            return ischeckall;
        }

        public void setIscheckall(boolean ischeckall) {
            this.ischeckall = ischeckall;
        }

        public List<ListObject> getList() {
            return list;
        }

        public void setList(List<ListObject> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(int totalprice) {
            this.totalprice = totalprice;
        }

        public List<MerchUserListObject> getMerch_user() {
            return merch_user;
        }

        public void setMerch_user(List<MerchUserListObject> merch_user) {
            this.merch_user = merch_user;
        }

        /**
         * Prints the two lists through their own toString, which calls each element's toString in
         * turn, so a large cart yields a long string.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "ischeckall=" + ischeckall +
                    ", list=" + list +
                    ", total=" + total +
                    ", totalprice=" + totalprice +
                    ", merch_user=" + merch_user +
                    '}';
        }

        /**
         * Three int counters. Nothing here keeps goods_selected within goods_count or ties
         * selectedall to them, so any consistency between the three depends on whoever sets them.
         */
        public class MerchUserListObject {
            //总数量
            private int goods_count;
            //用户选中的item数量
            private int goods_selected;
            //当前用户shoppCartBean下齐全选中状态
            private int selectedall;

            public int getGoods_count() {
                return goods_count;
            }

            public void setGoods_count(int goods_count) {
                this.goods_count = goods_count;
            }

            public int getGoods_selected() {
                return goods_selected;
            }

            public void setGoods_selected(int goods_selected) {
                this.goods_selected = goods_selected;
            }

            public int getSelectedall() {
                return selectedall;
            }

            public void setSelectedall(int selectedall) {
                this.selectedall = selectedall;
            }

            @Override
            public String toString() {
                return "MerchUserListObject{" +
                        "goods_count=" + goods_count +
                        ", goods_selected=" + goods_selected +
                        ", selectedall=" + selectedall +
                        '}';
            }
        }

        /**
         * One cart line. Like Data, it is an inner class, so creating one needs a Data instance,
         * as in data.new ListObject(), and that Data in turn needs an outer bean. Ints default to
         * 0, booleans to false and objects to null when a field is never set.
         */
        public class ListObject {

            private int id;
            /**
             * Separate from Data.total. Nothing here links a line's total to the cart's total or
             * checks it against stock, minbuy or maxbuy.
             */
            private int total;
            private int goodsid;
            private int stock;
            /**
             * Kept as text, and no date parsing happens in this class, so any format check or
             * conversion falls to the reader.
             */
            private String preselltimeend;
            /**
             * An int rather than a boolean, unlike ispresell and isdiscount, so any numeric code
             * the setter receives is kept as is.
             */
            private int hasoption;
            private int optionstock;
            private boolean ispresell;
            private int maxbuy;
            private String title;
            private String thumb;
            /**
             * BigDecimal keeps exact decimal digits. Compare prices with compareTo, since equals
             * also checks scale and treats 9.9 and 9.90 as different.
             */
            private BigDecimal marketprice;
            private String optiontitle;
            private int optionid;
            private String specs;
            /**
             * minbuy, maxbuy and totalmaxbuy are stored unchecked, so a value where minbuy exceeds
             * maxbuy is kept as given.
             */
            private int minbuy;
            private String unit;
            private int merchid;
            /**
             * checked and selected are both ints, while Data.ischeckall is a boolean; no code here
             * converts between them.
             */
            private int checked;
            private boolean isdiscount;
            /**
             * Text, like preselltimeend; nothing here parses it or compares it with the current
             * time.
             */
            private String isdiscount_time;
            private int isnodiscount;
            /**
             * A single string whose structure this class does not parse.
             */
            private String discounts;
            /**
             * A second BigDecimal amount on the line, so the same scale rule applies: 5.00 equals
             * 5.0 under compareTo but not under equals.
             */
            private BigDecimal costprice;
            private int merchsale;
            private int selected;
            private int type;
            private int intervalfloor;
            private int discounttype;
            private int totalmaxbuy;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getGoodsid() {
                return goodsid;
            }

            public void setGoodsid(int goodsid) {
                this.goodsid = goodsid;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public String getPreselltimeend() {
                return preselltimeend;
            }

            public void setPreselltimeend(String preselltimeend) {
                this.preselltimeend = preselltimeend;
            }

            public int getHasoption() {
                return hasoption;
            }

            public void setHasoption(int hasoption) {
                this.hasoption = hasoption;
            }

            public int getOptionstock() {
                return optionstock;
            }

            public void setOptionstock(int optionstock) {
                this.optionstock = optionstock;
            }

            /**
             * A boolean field named with an is prefix, so bean naming gives the getter
             * isIspresell; the same happens for isIsdiscount.
             */
            public boolean isIspresell() {
                return ispresell;
            }

            public void setIspresell(boolean ispresell) {
                this.ispresell = ispresell;
            }

            public int getMaxbuy() {
                return maxbuy;
            }

            public void setMaxbuy(int maxbuy) {
                this.maxbuy = maxbuy;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public BigDecimal getMarketprice() {
                return marketprice;
            }

            public void setMarketprice(BigDecimal marketprice) {
                this.marketprice = marketprice;
            }

            public String getOptiontitle() {
                return optiontitle;
            }

            public void setOptiontitle(String optiontitle) {
                this.optiontitle = optiontitle;
            }

            public int getOptionid() {
                return optionid;
            }

            public void setOptionid(int optionid) {
                this.optionid = optionid;
            }

            public String getSpecs() {
                return specs;
            }

            public void setSpecs(String specs) {
                this.specs = specs;
            }

            public int getMinbuy() {
                return minbuy;
            }

            public void setMinbuy(int minbuy) {
                this.minbuy = minbuy;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public int getMerchid() {
                return merchid;
            }

            public void setMerchid(int merchid) {
                this.merchid = merchid;
            }

            public int getChecked() {
                return checked;
            }

            public void setChecked(int checked) {
                this.checked = checked;
            }

            public boolean isIsdiscount() {
                return isdiscount;
            }

            public void setIsdiscount(boolean isdiscount) {
                this.isdiscount = isdiscount;
            }

            public String getIsdiscount_time() {
                return isdiscount_time;
            }

            public void setIsdiscount_time(String isdiscount_time) {
                this.isdiscount_time = isdiscount_time;
            }

            public int getIsnodiscount() {
                return isnodiscount;
            }

            public void setIsnodiscount(int isnodiscount) {
                this.isnodiscount = isnodiscount;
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

            public int getMerchsale() {
                return merchsale;
            }

            public void setMerchsale(int merchsale) {
                this.merchsale = merchsale;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getIntervalfloor() {
                return intervalfloor;
            }

            public void setIntervalfloor(int intervalfloor) {
                this.intervalfloor = intervalfloor;
            }

            public int getDiscounttype() {
                return discounttype;
            }

            public void setDiscounttype(int discounttype) {
                this.discounttype = discounttype;
            }

            public int getTotalmaxbuy() {
                return totalmaxbuy;
            }

            public void setTotalmaxbuy(int totalmaxbuy) {
                this.totalmaxbuy = totalmaxbuy;
            }

            /**
             * Lists every field in declaration order and prints null for any unset String or
             * BigDecimal.
             */
            @Override
            public String toString() {
                return "ListObject{" +
                        "id=" + id +
                        ", total=" + total +
                        ", goodsid=" + goodsid +
                        ", stock=" + stock +
                        ", preselltimeend='" + preselltimeend + '\'' +
                        ", hasoption=" + hasoption +
                        ", optionstock=" + optionstock +
                        ", ispresell=" + ispresell +
                        ", maxbuy=" + maxbuy +
                        ", title='" + title + '\'' +
                        ", thumb='" + thumb + '\'' +
                        ", marketprice=" + marketprice +
                        ", optiontitle='" + optiontitle + '\'' +
                        ", optionid=" + optionid +
                        ", specs='" + specs + '\'' +
                        ", minbuy=" + minbuy +
                        ", unit='" + unit + '\'' +
                        ", merchid=" + merchid +
                        ", checked=" + checked +
                        ", isdiscount=" + isdiscount +
                        ", isdiscount_time='" + isdiscount_time + '\'' +
                        ", isnodiscount=" + isnodiscount +
                        ", discounts='" + discounts + '\'' +
                        ", costprice=" + costprice +
                        ", merchsale=" + merchsale +
                        ", selected=" + selected +
                        ", type=" + type +
                        ", intervalfloor=" + intervalfloor +
                        ", discounttype=" + discounttype +
                        ", totalmaxbuy=" + totalmaxbuy +
                        '}';
            }
        }
    }
}
