package com.calbetia.androidfire.ui.discover.message;

import io.rong.imlib.model.MessageContent;

/**
 * 礼物消息: type "1" 点赞, "2" 礼物
 */
public class GiftMessage extends MessageContent {
    private String type;
    private String content;

    public GiftMessage(String type, String content) {
        this.type = type;
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
