/*
 * Models a paged response: a status code, a message, a wait value and a Data page that holds a
 * total, a page size and a list of MyGoods items. Each MyGoods carries the received goods fields,
 * such as prices, discount settings and sales counts. It also carries local cart state (the chosen
 * quantity and the server add, remove and reduce flags), which this class only stores and never
 * changes itself. Every class here is a plain getter and setter holder, and toString nests, so
 * printing the outer object prints the page and each item in it.
 */
package com.calbetia.androidfire.ui.hierarchy.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 描述：商品列表数据
 */

public class GoodsForXumei {

    private int code;
    private String msg;
    /**
     * Null until set; getData does not create a page, so a caller reading getData().getList() has
     * to handle a missing page.
     */
    private Data data;
    /**
     * Stored as received; nothing in this class reads it.
     */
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

    @Override
    public String toString() {
        return "GoodsForXumei{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", wait=" + wait +
                '}';
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing instance, as in outer.new
     * Data().
     */
    public class Data {

        /**
         * Total and pagesize are kept as given, and nothing here checks them against the list
         * size; for example, a page size of 10 with a total of 37 is stored as is.
         */
        private int total;
        /**
         * Null until set.
         */
        private List<MyGoods> list;
        private int pagesize;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, not a copy, so items added or removed through the result
         * change this page.
         */
        public List<MyGoods> getList() {
            return list;
        }

        public void setList(List<MyGoods> list) {
            this.list = list;
        }

        public int getPagesize() {
            return pagesize;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        @Override
        public String toString() {
            // Prints the list through List.toString, which calls MyGoods.toString on each item, so
            // the output grows with the page size.
            return "Data{" +
                    "total=" + total +
                    ", list=" + list +
                    ", pagesize=" + pagesize +
                    '}';
        }
    }

    /**
     * Also a non-static inner class; besides the received goods fields, it keeps per-item cart
     * state that callers set and read back.
     */
    public class MyGoods {

        private int id;
        private int pcate;
        private String title;
        private String subtitle;
        private String thumb;
        /**
         * Prices use BigDecimal so that decimal amounts stay exact; each price is null until set,
         * and toString then prints null.
         */
        private BigDecimal marketprice;
        private BigDecimal productprice;
        private BigDecimal minprice;
        private BigDecimal maxprice;
        /**
         * Discount and presale switches are kept as ints rather than booleans, and this class
         * stores whatever number it is given.
         */
        private int isdiscount;
        private int isdiscount_time;
        /**
         * Discount details are kept as raw strings; no parsing happens here.
         */
        private String isdiscount_discounts;
        private String discounts;
        private BigDecimal costprice;
        private int sales;
        private int salesreal;
        /**
         * This per-item total is separate from Data.total; the two are never compared here.
         */
        private int total;
        private String description;
        private int bargain;
        private int type;
        private int ispresell;
        /**
         * Hasoption (an int) and options (a boolean) are stored separately; setting one does not
         * change the other.
         */
        private int hasoption;
        //是否具有规格
        private boolean options;
        //用户在本地购物车选择的商品数量
        private int userChooseCount;
        //是否已经在服务端购物车，默认false
        private boolean isServerSccussAdd;
        //是否已经从服务端移除，默认false
        private boolean isServerSuccessRemove;
        //是否已经从服务端减少，默认false
        private boolean isServerSuccessReduce;
        /**
         * Defaults to false and, like the flags above, changes only through its setter.
         */
        private boolean isCompareShoppingCart;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPcate() {
            return pcate;
        }

        public void setPcate(int pcate) {
            this.pcate = pcate;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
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

        public BigDecimal getProductprice() {
            return productprice;
        }

        public void setProductprice(BigDecimal productprice) {
            this.productprice = productprice;
        }

        public BigDecimal getMinprice() {
            return minprice;
        }

        public void setMinprice(BigDecimal minprice) {
            this.minprice = minprice;
        }

        public BigDecimal getMaxprice() {
            return maxprice;
        }

        public void setMaxprice(BigDecimal maxprice) {
            this.maxprice = maxprice;
        }

        public int getIsdiscount() {
            return isdiscount;
        }

        public void setIsdiscount(int isdiscount) {
            this.isdiscount = isdiscount;
        }

        public int getIsdiscount_time() {
            return isdiscount_time;
        }

        public void setIsdiscount_time(int isdiscount_time) {
            this.isdiscount_time = isdiscount_time;
        }

        public String getIsdiscount_discounts() {
            return isdiscount_discounts;
        }

        public void setIsdiscount_discounts(String isdiscount_discounts) {
            this.isdiscount_discounts = isdiscount_discounts;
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

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public int getSalesreal() {
            return salesreal;
        }

        public void setSalesreal(int salesreal) {
            this.salesreal = salesreal;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getBargain() {
            return bargain;
        }

        public void setBargain(int bargain) {
            this.bargain = bargain;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIspresell() {
            return ispresell;
        }

        public void setIspresell(int ispresell) {
            this.ispresell = ispresell;
        }

        public int getHasoption() {
            return hasoption;
        }

        public void setHasoption(int hasoption) {
            this.hasoption = hasoption;
        }

        public boolean isOptions() {
            return options;
        }

        public void setOptions(boolean options) {
            this.options = options;
        }

        /**
         * A new item starts at 0, because int fields default to zero.
         */
        public int getUserChooseCount() {
            return userChooseCount;
        }

        /**
         * Accepts any int, including zero or a negative number; no bounds are enforced here.
         */
        public void setUserChooseCount(int userChooseCount) {
            this.userChooseCount = userChooseCount;
        }

        public boolean isServerSccussAdd() {
            return isServerSccussAdd;
        }

        /**
         * The setter name drops the is prefix, following the JavaBeans boolean convention, so
         * setServerSccussAdd writes isServerSccussAdd.
         */
        public void setServerSccussAdd(boolean serverSccussAdd) {
            isServerSccussAdd = serverSccussAdd;
        }

        public boolean isServerSuccessRemove() {
            return isServerSuccessRemove;
        }

        public void setServerSuccessRemove(boolean serverSuccessRemove) {
            isServerSuccessRemove = serverSuccessRemove;
        }

        public boolean isServerSuccessReduce() {
            return isServerSuccessReduce;
        }

        public void setServerSuccessReduce(boolean serverSuccessReduce) {
            isServerSuccessReduce = serverSuccessReduce;
        }

        public boolean isCompareShoppingCart() {
            return isCompareShoppingCart;
        }

        public void setCompareShoppingCart(boolean compareShoppingCart) {
            isCompareShoppingCart = compareShoppingCart;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes, and BigDecimal values print with their
            // scale kept, so 12.50 prints as 12.50.
            return "MyGoods{" +
                    "id=" + id +
                    ", pcate=" + pcate +
                    ", title='" + title + '\'' +
                    ", subtitle='" + subtitle + '\'' +
                    ", thumb='" + thumb + '\'' +
                    ", marketprice=" + marketprice +
                    ", productprice=" + productprice +
                    ", minprice=" + minprice +
                    ", maxprice=" + maxprice +
                    ", isdiscount=" + isdiscount +
                    ", isdiscount_time=" + isdiscount_time +
                    ", isdiscount_discounts='" + isdiscount_discounts + '\'' +
                    ", discounts='" + discounts + '\'' +
                    ", costprice=" + costprice +
                    ", sales=" + sales +
                    ", salesreal=" + salesreal +
                    ", total=" + total +
                    ", description='" + description + '\'' +
                    ", bargain=" + bargain +
                    ", type=" + type +
                    ", ispresell=" + ispresell +
                    ", hasoption=" + hasoption +
                    ", options=" + options +
                    ", userChooseCount=" + userChooseCount +
                    ", isServerSccussAdd=" + isServerSccussAdd +
                    ", isServerSuccessReduce=" + isServerSuccessReduce +
                    ", isCompareShoppingCart=" + isCompareShoppingCart +
                    '}';
        }
    }
}
