// Stand-in for the chat cloud's Message (io.rong.imlib.model): a content delivered to a chat room.
package io.rong.imlib.model;

public class Message {

    private final MessageContent content;

    public Message(MessageContent content) {
        this.content = content;
    }

    public MessageContent getContent() {
        return content;
    }
}
