/*
 * Shows a like or gift chat message as the sender's name followed by the message text, using the
 * same layout as text messages.
 */
package com.calbetia.androidfire.ui.discover.message;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calbetia.androidfire.R;

import io.rong.imlib.model.MessageContent;

/**
 * 显示点赞或礼物消息，昵称后面是为您点赞或送您一个礼物
 */
public class GiftMsgView extends BaseMsgView {
    private TextView username;
    private TextView giftText;

    public GiftMsgView(Context context) {
        super(context);
        View view = inflate(context, R.layout.msg_text_view, this);
        username = (TextView) view.findViewById(R.id.msg_username);
        giftText = (TextView) view.findViewById(R.id.msg_text);
    }

    @Override
    public void setContent(MessageContent content) {
        // ChatListAdapter gives this view only GiftMessage content, so the cast holds.
        GiftMessage msg = (GiftMessage) content;
        // With no sender info the name is blank; otherwise a trailing space separates the name
        // from the text.
        username.setText(msg.getUserInfo() == null ? "" : msg.getUserInfo().getName() + " ");
        giftText.setText(msg.getContent());
    }
}
