package com.calbetia.androidfire.ui.discover.bean;

/**
 * Describe:用户是否在线实体类
 */

public class LiveRoomOnlineBean {
}
