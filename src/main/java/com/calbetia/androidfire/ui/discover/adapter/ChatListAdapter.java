/*
 * Feeds the chat list from an in-memory list of message contents that grows only through
 * addMessage. getItemViewType sorts each message into gift, info or text. When no recycled view is
 * given, getView uses that kind to build a GiftMsgView, InfoMsgView or TextMsgView, and it then
 * fills whichever view it has with the message.
 */
package com.calbetia.androidfire.ui.discover.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calbetia.androidfire.ui.discover.message.BaseMsgView;
import com.calbetia.androidfire.ui.discover.message.GiftMessage;
import com.calbetia.androidfire.ui.discover.message.GiftMsgView;
import com.calbetia.androidfire.ui.discover.message.InfoMsgView;
import com.calbetia.androidfire.ui.discover.message.TextMsgView;

import io.rong.imlib.model.MessageContent;
import io.rong.message.InformationNotificationMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat list adapter with one message view per message kind.
 */
public class ChatListAdapter extends BaseAdapter {
    /**
     * View type numbers must stay within 0 to getViewTypeCount() - 1, here 0 to 2, because the
     * list keys its recycled views by them.
     */
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_INFO = 1;
    private static final int TYPE_GIFT = 2;

    private List<MessageContent> msgList = new ArrayList<>();

    public void addMessage(MessageContent msg) {
        msgList.add(msg);
    }

    @Override
    public int getCount() {
        return msgList.size();
    }

    @Override
    public Object getItem(int position) {
        return msgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Any content that is neither a GiftMessage nor an information notice falls to TYPE_TEXT,
        // and that includes text messages.
        MessageContent msg = msgList.get(position);
        if (msg instanceof GiftMessage) {
            return TYPE_GIFT;
        } else if (msg instanceof InformationNotificationMessage) {
            return TYPE_INFO;
        }
        return TYPE_TEXT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView comes from the same view type as this position, so its class
        // matches the message and the cast and setContent fit; only a null convertView needs a new
        // view.
        BaseMsgView baseMsgView = (BaseMsgView) convertView;
        MessageContent msg = msgList.get(position);
        if (baseMsgView == null) {
            switch (getItemViewType(position)) {
                case TYPE_GIFT:
                    baseMsgView = new GiftMsgView(parent.getContext());
                    break;
                case TYPE_INFO:
                    baseMsgView = new InfoMsgView(parent.getContext());
                    break;
                default:
                    baseMsgView = new TextMsgView(parent.getContext());
                    break;
            }
        }
        baseMsgView.setContent(msg);
        return baseMsgView;
    }
}
