package com.calbetia.androidfire.bean;

/**
 * 新闻摘要
 */
public class NewsSummary {
}
