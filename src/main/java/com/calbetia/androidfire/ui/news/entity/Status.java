package com.calbetia.androidfire.ui.news.entity;

/**
 * 状态
 */
public class Status {
}
