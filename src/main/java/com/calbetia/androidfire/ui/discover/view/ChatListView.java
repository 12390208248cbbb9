/*
 * A plain ListView subclass whose only constructor is the one layout inflation uses.
 */
package com.calbetia.androidfire.ui.discover.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ChatListView extends ListView {
    public ChatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
