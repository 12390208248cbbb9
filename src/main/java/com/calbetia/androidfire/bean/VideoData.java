package com.calbetia.androidfire.bean;

/**
 * 视频列表
 */
public class VideoData {
}
