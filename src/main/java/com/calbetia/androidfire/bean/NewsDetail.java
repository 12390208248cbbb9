package com.calbetia.androidfire.bean;

/**
 * 新闻详情
 */
public class NewsDetail {
}
