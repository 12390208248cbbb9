/*
 * Shows a plain text chat message as the sender's name and a colon, followed by the text.
 */
package com.calbetia.androidfire.ui.discover.message;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calbetia.androidfire.R;

import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/**
 * 显示文字消息的昵称和内容
 */
public class TextMsgView extends BaseMsgView {
    private TextView username;
    private TextView msgText;

    public TextMsgView(Context context) {
        super(context);
        View view = inflate(context, R.layout.msg_text_view, this);
        username = (TextView) view.findViewById(R.id.msg_username);
        msgText = (TextView) view.findViewById(R.id.msg_text);
    }

    @Override
    public void setContent(MessageContent content) {
        // The adapter sends every message that is neither a gift nor an info notice to this view,
        // so any other content type would fail this cast.
        TextMessage msg = (TextMessage) content;
        // No sender info leaves the name blank; otherwise a sender named Amy shows as "Amy: ".
        username.setText(msg.getUserInfo() == null ? "" : msg.getUserInfo().getName() + ": ");
        msgText.setText(msg.getContent());
    }
}
