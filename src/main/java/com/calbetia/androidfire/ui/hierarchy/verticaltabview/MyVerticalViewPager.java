/*
 * Adds no behaviour of its own; both constructors pass straight to VerticalViewPager, so it pages
 * exactly as that class does.
 */
package com.calbetia.androidfire.ui.hierarchy.verticaltabview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 竖直翻页的ViewPager (the base of NoScrollMyVerticalViewPager).
 */
public class MyVerticalViewPager extends VerticalViewPager {

    public MyVerticalViewPager(Context context) {
        super(context);
    }

    public MyVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
