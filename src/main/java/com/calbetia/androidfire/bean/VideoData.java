package com.calbetia.androidfire.bean;

/**
 * Answer of the uncalled getVideoList request; nothing reads it.
 */
public class VideoData {
}
