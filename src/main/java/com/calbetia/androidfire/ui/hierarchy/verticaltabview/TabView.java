/*
 * Abstract FrameLayout tab; subclasses must implement Checkable's methods and a setBadge that
 * returns a TabView.
 */
package com.calbetia.androidfire.ui.hierarchy.verticaltabview;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * describe：抽象tabView类
 */

public abstract class TabView extends FrameLayout implements Checkable {

    public TabView(Context context) {
        super(context);
    }

    public abstract TabView setBadge(int badgeCount);
}
