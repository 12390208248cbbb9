/*
 * Span click handler that holds a user name and id and, when clicked, shows a short toast with the
 * clicked position.
 */
package com.calbetia.androidfire.ui.zone.spannable;

import android.text.SpannableString;

import com.calbetia.common.commonutils.ToastUitl;

public class NameClickListener implements ISpanClick {
    private SpannableString userName;
    private String userId;



    public NameClickListener(SpannableString userName, String userId) {
        this.userName = userName;
        this.userId = userId;
    }

    @Override
    public void onClick(int position) {
        ToastUitl.showShort("点击了"+position);

    }
}
