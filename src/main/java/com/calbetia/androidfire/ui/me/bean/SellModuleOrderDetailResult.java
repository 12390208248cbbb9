/*
 * Holds the seller-side view of one order as two separate sections. The detail section wraps a
 * response code and a data object that carries the order itself. The xdr section wraps a data
 * object with a nickname, a mobile and a weixin contact. Nothing is computed or checked, so each
 * field keeps its Java default (0 or null) until a setter assigns it. Reaching the receiver's
 * address takes the chain getDetail().getData().getOrder().getAddress(), and any link in that
 * chain may be null when that part was never set.
 */
package com.calbetia.androidfire.ui.me.bean;

/**
 * Order detail for the seller; xdr is the person who placed the order.
 */
public class SellModuleOrderDetailResult {

    /**
     * Section carrying its own code next to the order data. It stays null until setDetail is
     * called, so callers must check it before walking down to the order.
     */
    private Detail detail;
    /**
     * Separate section holding the contact fields. Unlike detail, it has no code of its own, and
     * it is null until setXdr runs.
     */
    private XDR xdr;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public XDR getXdr() {
        return xdr;
    }

    public void setXdr(XDR xdr) {
        this.xdr = xdr;
    }

    public static class Detail {

        /**
         * Code for the detail section alone. It reads 0 when never set, so an unset code cannot be
         * told apart from a real 0.
         */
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
         * Holds the single order; null until setOrder runs.
         */
        public static class Data {

            private Order order;

            public Order getOrder() {
                return order;
            }

            public void setOrder(Order order) {
                this.order = order;
            }

            /**
             * Order fields the seller screen reads: the address, a payment voucher, status, the
             * order number and two courier strings. Every int field here defaults to 0 and every
             * String field to null.
             */
            public static class Order {

                private Address address;
                /**
                 * Stored as a plain String; no format is checked here.
                 */
                private String payvoucher;
                /**
                 * Kept as a raw int, like status; no constants define its values in this class.
                 */
                private int iszcg;
                private int status;
                private String ordersn;
                /**
                 * Both courier strings are independent, so one may be set while the other stays
                 * null.
                 */
                private String expresscom;
                private String expresssn;

                public Address getAddress() {
                    return address;
                }

                public void setAddress(Address address) {
                    this.address = address;
                }

                public String getPayvoucher() {
                    return payvoucher;
                }

                public void setPayvoucher(String payvoucher) {
                    this.payvoucher = payvoucher;
                }

                public int getIszcg() {
                    return iszcg;
                }

                public void setIszcg(int iszcg) {
                    this.iszcg = iszcg;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getOrdersn() {
                    return ordersn;
                }

                public void setOrdersn(String ordersn) {
                    this.ordersn = ordersn;
                }

                public String getExpresscom() {
                    return expresscom;
                }

                public void setExpresscom(String expresscom) {
                    this.expresscom = expresscom;
                }

                public String getExpresssn() {
                    return expresssn;
                }

                public void setExpresssn(String expresssn) {
                    this.expresssn = expresssn;
                }

                /**
                 * Receiver address split into parts. The mobile here belongs to the address and is
                 * stored apart from the mobile in XDR.Data.
                 */
                public static class Address {

                    private String realname;
                    private String mobile;
                    private String province;
                    private String city;
                    private String area;
                    /**
                     * Street part only; province, city and area are held in their own fields, and
                     * no joined form is stored.
                     */
                    private String address;

                    public String getRealname() {
                        return realname;
                    }

                    public void setRealname(String realname) {
                        this.realname = realname;
                    }

                    public String getMobile() {
                        return mobile;
                    }

                    public void setMobile(String mobile) {
                        this.mobile = mobile;
                    }

                    public String getProvince() {
                        return province;
                    }

                    public void setProvince(String province) {
                        this.province = province;
                    }

                    public String getCity() {
                        return city;
                    }

                    public void setCity(String city) {
                        this.city = city;
                    }

                    public String getArea() {
                        return area;
                    }

                    public void setArea(String area) {
                        this.area = area;
                    }

                    public String getAddress() {
                        return address;
                    }

                    public void setAddress(String address) {
                        this.address = address;
                    }
                }
            }
        }
    }

    /**
     * Wraps only a data object; there is no code field at this level.
     */
    public static class XDR {

        private Data data;

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

        /**
         * Contact fields; all three are Strings and each may be null independently.
         */
        public static class Data {

            private String nickname;
            private String mobile;
            private String weixin;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getWeixin() {
                return weixin;
            }

            public void setWeixin(String weixin) {
                this.weixin = weixin;
            }
        }
    }
}
