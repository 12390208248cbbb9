package com.calbetia.common.commonwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Place for a loading or error tip in a layout.
 */
public class LoadingTip extends LinearLayout {
    public LoadingTip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
