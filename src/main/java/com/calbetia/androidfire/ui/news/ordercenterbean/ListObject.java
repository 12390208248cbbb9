/*
 * Holds one order with its number, creation time, status, three amounts, a payment voucher, a
 * goods list, two nested party sections and two boolean flags. No method computes anything, so
 * every field keeps its Java default until its setter runs: ints read 0, booleans false and
 * objects null. Fahuoren and Xiadanren each wrap their own code and a Data with a nickname.
 * Xiadanren also adds a shouhuoren string.
 */
package com.calbetia.androidfire.ui.news.ordercenterbean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One order. It travels to the detail and payment screens in a Bundle, so it and its members are
 * Serializable.
 * createtime is in seconds; payMoney and toPurchasing are local flags set by the screens.
 */
public class ListObject implements Serializable {

    private int id;
    private String ordersn;
    /**
     * Being seconds, the value must be multiplied by 1000 for millisecond APIs such as
     * java.util.Date, so 1500 s becomes 1500000 ms.
     */
    private long createtime;
    /**
     * Raw int status; no constants define its values in this class.
     */
    private int status;
    /**
     * The underscore carries over into the accessor names, getIs_package and setIs_package.
     */
    private int is_package;
    /**
     * The three amounts are held separately and nothing here sums them, so any total must be
     * worked out by the caller.
     */
    private BigDecimal price;
    private BigDecimal dispatchprice;
    private BigDecimal packageprice;
    /**
     * Any String or null; no format is checked.
     */
    private String payvoucher;
    /**
     * Stored apart from goods, so this class does not keep it equal to goods.size() or to the sum
     * of quantities.
     */
    private int goodstotal;
    private int iszcg;
    /**
     * GoodsListObject is used without an import, so it lives in this same package. Its elements
     * must be Serializable for the whole order to serialize.
     */
    private List<GoodsListObject> goods;
    /**
     * Both party sections are nested objects with their own code. Check a null section, and a null
     * data inside it, before reading the nickname.
     */
    private Fahuoren fahuoren;
    private Xiadanren xiadanren;
    /**
     * These flags are not transient, so they are written out with the order when it is serialized
     * and arrive set on the receiving side.
     */
    private boolean payMoney;
    private boolean toPurchasing;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_package() {
        return is_package;
    }

    public void setIs_package(int is_package) {
        this.is_package = is_package;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getDispatchprice() {
        return dispatchprice;
    }

    public void setDispatchprice(BigDecimal dispatchprice) {
        this.dispatchprice = dispatchprice;
    }

    public BigDecimal getPackageprice() {
        return packageprice;
    }

    public void setPackageprice(BigDecimal packageprice) {
        this.packageprice = packageprice;
    }

    public String getPayvoucher() {
        return payvoucher;
    }

    public void setPayvoucher(String payvoucher) {
        this.payvoucher = payvoucher;
    }

    public int getGoodstotal() {
        return goodstotal;
    }

    public void setGoodstotal(int goodstotal) {
        this.goodstotal = goodstotal;
    }

    public int getIszcg() {
        return iszcg;
    }

    public void setIszcg(int iszcg) {
        this.iszcg = iszcg;
    }

    public List<GoodsListObject> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsListObject> goods) {
        this.goods = goods;
    }

    public Fahuoren getFahuoren() {
        return fahuoren;
    }

    public void setFahuoren(Fahuoren fahuoren) {
        this.fahuoren = fahuoren;
    }

    public Xiadanren getXiadanren() {
        return xiadanren;
    }

    public void setXiadanren(Xiadanren xiadanren) {
        this.xiadanren = xiadanren;
    }

    public boolean isPayMoney() {
        return payMoney;
    }

    public void setPayMoney(boolean payMoney) {
        this.payMoney = payMoney;
    }

    public boolean isToPurchasing() {
        return toPurchasing;
    }

    public void setToPurchasing(boolean toPurchasing) {
        this.toPurchasing = toPurchasing;
    }

    /**
     * Section holding a code and a Data with one nickname. Its Data is a distinct class from
     * Xiadanren.Data, even though both hold only a nickname.
     */
    public static class Fahuoren implements Serializable {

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
         * Must stay Serializable, like every type reached from ListObject, or serializing the
         * order fails.
         */
        public static class Data implements Serializable {

            private String nickname;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }

    /**
     * Same shape as Fahuoren, plus shouhuoren, a String stored beside data rather than inside it.
     */
    public static class Xiadanren implements Serializable {

        private int code;
        private Data data;
        private String shouhuoren;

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

        public String getShouhuoren() {
            return shouhuoren;
        }

        public void setShouhuoren(String shouhuoren) {
            this.shouhuoren = shouhuoren;
        }

        public static class Data implements Serializable {

            private String nickname;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
