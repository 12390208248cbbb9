package com.calbetia.androidfire.bean;

/**
 * A news channel of NewsMainContract; nothing reads its fields.
 */
public class NewsChannelTable {
}
