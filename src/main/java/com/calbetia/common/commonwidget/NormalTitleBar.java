/*
 * Builds a title bar entirely in code inside a RelativeLayout. It holds a back label pinned left,
 * a centred title, and an image button pinned right that stays hidden until an image is set. Sizes
 * come from dp values converted once in the constructor. The public setters only change the text,
 * visibility, image or click listener of these three child views.
 */
package com.calbetia.common.commonwidget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar: back text on the left, title in the middle, an optional image button on the right.
 */
public class NormalTitleBar extends RelativeLayout {
    private TextView tvBack;
    private TextView tvTitle;
    private ImageView ivRight;

    public NormalTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pixels per dp: 3 on a density 3.0 screen, which gives a 144px bar and 36px padding
        // there.
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        int barHeight = Math.round(48 * dp);
        int padding = Math.round(12 * dp);
        setMinimumHeight(barHeight);
        // A background already set from the layout attributes is kept; only a bar without one gets
        // the default blue.
        if (getBackground() == null) {
            setBackgroundColor(0xFF3F51B5);
        }

        tvBack = new TextView(context);
        tvBack.setText("返回");
        tvBack.setTextColor(Color.WHITE);
        tvBack.setGravity(Gravity.CENTER_VERTICAL);
        tvBack.setPadding(padding, 0, padding, 0);
        // As tall as the bar, so the whole height of the left edge can be touched.
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight);
        backParams.addRule(ALIGN_PARENT_LEFT);
        backParams.addRule(CENTER_VERTICAL);
        addView(tvBack, backParams);

        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred on the whole bar rather than on the space between the back label and the button.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(tvTitle, titleParams);

        ivRight = new ImageView(context);
        ivRight.setPadding(padding, padding, padding, padding);
        ivRight.setVisibility(GONE);
        // A square of the bar's height; with 12dp padding on each side, a 48dp bar leaves the
        // image 24dp.
        LayoutParams rightParams = new LayoutParams(barHeight, barHeight);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(ivRight, rightParams);
    }

    /**
     * 设置返回是否可见
     */
    public void setTvLeftVisiable(boolean visible) {
        // GONE rather than INVISIBLE, so the label takes no space.
        tvBack.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 设置标题
     */
    public void setTitleText(String text) {
        tvTitle.setText(text);
    }

    /**
     * Setting an image also shows the button; nothing in this class hides it again.
     */
    public void setRightImagSrc(int resId) {
        ivRight.setImageResource(resId);
        ivRight.setVisibility(VISIBLE);
    }

    /**
     * May be called before setRightImagSrc; the hidden button gets no clicks until an image makes
     * it visible.
     */
    public void setOnRightImagListener(View.OnClickListener listener) {
        ivRight.setOnClickListener(listener);
    }
}
