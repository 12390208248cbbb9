/*
 * Mirrors the add-to-cart reply as nested levels: code and data at the top, then the goods id and
 * a ListObject whose own list holds the cart rows. Reaching row i goes
 * data.getList().getList().get(i), and each level can be null when unset, so each needs checking.
 */
package com.calbetia.androidfire.ui.goods.entity;

import java.util.List;

/**
 * Reply to adding to the cart (Cart/add), holding the cart rows after adding.
 */
public class GoodsListBean {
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

    public static class Data {
        /**
         * Goods id at the data level, alongside the rows, which each carry their own goodsid too.
         */
        private int goodsid;
        private ListObject list;

        public int getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(int goodsid) {
            this.goodsid = goodsid;
        }

        public ListObject getList() {
            return list;
        }

        public void setList(ListObject list) {
            this.list = list;
        }

        public static class ListObject {
            private List<ListObject1> list;

            public List<ListObject1> getList() {
                return list;
            }

            public void setList(List<ListObject1> list) {
                this.list = list;
            }

            /**
             * One cart row: id identifies the row and goodsid the goods in it; both read 0 when
             * unset.
             */
            public static class ListObject1 {
                private int id;
                private int goodsid;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getGoodsid() {
                    return goodsid;
                }

                public void setGoodsid(int goodsid) {
                    this.goodsid = goodsid;
                }
            }
        }
    }
}
