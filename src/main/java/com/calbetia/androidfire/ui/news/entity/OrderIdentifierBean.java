package com.calbetia.androidfire.ui.news.entity;

/**
 * 订单标识(OrderInfoFragment、JuniorOrderInfoFragment 只声明了此类型的列表,未读写任何成员)
 */
public class OrderIdentifierBean {
}
