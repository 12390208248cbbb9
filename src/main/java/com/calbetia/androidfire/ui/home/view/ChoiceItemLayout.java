package com.calbetia.androidfire.ui.home.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * One row of a single-choice list; its background shows whether the row is the chosen one.
 */
public class ChoiceItemLayout extends LinearLayout implements Checkable {
    private boolean mChecked;

    public ChoiceItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChecked(false);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        setBackgroundColor(checked ? Color.rgb(255, 224, 178) : Color.WHITE);
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }
}
