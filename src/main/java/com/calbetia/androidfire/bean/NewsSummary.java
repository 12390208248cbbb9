package com.calbetia.androidfire.bean;

/**
 * Answer of the uncalled getNewsList request; nothing reads it.
 */
public class NewsSummary {
}
