package com.calbetia.androidfire.ui.discover.message;

import io.rong.imlib.model.MessageContent;

/**
 * Chat message of a like (type "1") or a gift (type "2").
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
