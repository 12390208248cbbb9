package com.calbetia.androidfire.bean;

/**
 * 新闻频道
 */
public class NewsChannelTable {
}
