/*
 * Carries one channel id as a string, with no other state; it stays null until set.
 */
package com.calbetia.androidfire.bean;

/**
 * 视频频道
 */
public class VideoChannelTable {
    private String channelId;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}
