/*
 * Holds what the send-goods screen loads: a response code and message, and a Data with one Order
 * and a list of goods rows. Order gives the order's id, shipperid and ordersn, and each
 * GoodsArrayObject gives a label, goodsid and total. The types only store values, so int fields
 * read 0 and the others null until set.
 */
package com.calbetia.androidfire.ui.sale.bean;

import java.util.List;

/**
 * Order and goods for the send-goods screen.
 */
public class GetGoodsOnGoAcResult {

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

        /**
         * Single order header for all the goods rows; null until setOrder runs.
         */
        private Order order;
        /**
         * Rows keep the order given. The list is not copied, so changes to it show through
         * getGoods.
         */
        private List<GoodsArrayObject> goods;

        public Order getOrder() {
            return order;
        }

        public void setOrder(Order order) {
            this.order = order;
        }

        public List<GoodsArrayObject> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsArrayObject> goods) {
            this.goods = goods;
        }

        public static class Order {

            /**
             * id and ordersn both identify the order, one as an int and one as a String. They are
             * stored side by side rather than derived from each other.
             */
            private int id;
            /**
             * A further int id kept beside the order id; it reads 0 when unset.
             */
            private int shipperid;
            private String ordersn;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getShipperid() {
                return shipperid;
            }

            public void setShipperid(int shipperid) {
                this.shipperid = shipperid;
            }

            public String getOrdersn() {
                return ordersn;
            }

            public void setOrdersn(String ordersn) {
                this.ordersn = ordersn;
            }
        }

        /**
         * One goods row: an int goodsid, a count in total, and label as a free String.
         */
        public static class GoodsArrayObject {

            private String label;
            private int goodsid;
            /**
             * An int, so an unset count reads 0, the same as a real count of 0.
             */
            private int total;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public int getGoodsid() {
                return goodsid;
            }

            public void setGoodsid(int goodsid) {
                this.goodsid = goodsid;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }
}
