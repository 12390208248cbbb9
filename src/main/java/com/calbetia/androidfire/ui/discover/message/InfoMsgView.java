/*
 * Shows an information notification from the chat as a single line of system text in its own
 * layout.
 */
package com.calbetia.androidfire.ui.discover.message;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calbetia.androidfire.R;

import io.rong.imlib.model.MessageContent;
import io.rong.message.InformationNotificationMessage;

/**
 * 显示通知消息的系统提示文字
 */
public class InfoMsgView extends BaseMsgView {
    private TextView infoText;

    public InfoMsgView(Context context) {
        super(context);
        View view = inflate(context, R.layout.msg_info_view, this);
        infoText = (TextView) view.findViewById(R.id.info_text);
    }

    @Override
    public void setContent(MessageContent content) {
        // ChatListAdapter sends only InformationNotificationMessage content here, so the cast
        // holds; only the message text is shown, with no sender name.
        InformationNotificationMessage msg = (InformationNotificationMessage) content;
        infoText.setText(msg.getMessage());
    }
}
