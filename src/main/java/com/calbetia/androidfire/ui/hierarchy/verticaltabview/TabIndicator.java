/*
 * Abstract GradientDrawable base holding indicator gravity, width and corner fields for
 * subclasses.
 */
package com.calbetia.androidfire.ui.hierarchy.verticaltabview;

import android.graphics.drawable.GradientDrawable;

/**
 * describe：选择指标背景的设置
 */

public abstract class TabIndicator extends GradientDrawable {

    protected int mIndicatorGravity;
    protected int mIndicatorWidth;
    protected float mIndicatorCorners;
}
