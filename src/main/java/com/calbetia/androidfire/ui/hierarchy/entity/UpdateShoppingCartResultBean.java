/*
 * Reaches the updated cart row through data.cart, whose only kept field is its total; code sits at
 * the top level.
 */
package com.calbetia.androidfire.ui.hierarchy.entity;

/**
 * Reply to changing the cart (Cart/update), holding the updated cart row.
 */
public class UpdateShoppingCartResultBean {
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
        private Cart cart;

        public Cart getCart() {
            return cart;
        }

        public void setCart(Cart cart) {
            this.cart = cart;
        }

        public static class Cart {
            /**
             * An int, so a total that was never set reads 0 and looks the same as a real total of
             * zero.
             */
            private int total;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }
}
