package com.calbetia.androidfire.bean;

/**
 * 图片
 */
public class PhotoGirl {
}
