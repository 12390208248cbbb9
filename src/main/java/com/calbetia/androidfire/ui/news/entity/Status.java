package com.calbetia.androidfire.ui.news.entity;

/**
 * One status of RequestCallBack's list; nothing reads its fields.
 */
public class Status {
}
