package com.calbetia.androidfire.bean;

/**
 * Answer of the uncalled getNewDetail request; nothing reads it.
 */
public class NewsDetail {
}
