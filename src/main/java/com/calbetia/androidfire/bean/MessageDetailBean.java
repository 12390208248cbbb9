package com.calbetia.androidfire.bean;

/**
 * 消息通知 detail (Message/detail); no member is read yet.
 */
public class MessageDetailBean {
}
