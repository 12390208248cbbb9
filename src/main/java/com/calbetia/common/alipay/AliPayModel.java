/*
 * An immutable value object for one payment, whose four strings are set once in the constructor
 * and read by AliPayTool when it builds biz_content.
 */
package com.calbetia.common.alipay;

/**
 * One order to pay: order number, amount in yuan, subject and description.
 */
public class AliPayModel {
    private String outTradeNo;
    private String money;
    private String name;
    private String detail;

    public AliPayModel(String outTradeNo, String money, String name, String detail) {
        this.outTradeNo = outTradeNo;
        // The amount is kept as text so it goes into total_amount exactly as given, for example
        // "0.01".
        this.money = money;
        this.name = name;
        this.detail = detail;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }
}
