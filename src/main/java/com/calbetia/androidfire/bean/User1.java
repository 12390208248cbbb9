package com.calbetia.androidfire.bean;

/**
 * BRVAHAdapter的行数据；没有字段被读取
 */
public class User1 {
}
