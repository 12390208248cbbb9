/*
 * Builds a scrollable column of tabs from an adapter and keeps at most one of them checked.
 * setTabAdapter replaces every child of the inner vertical LinearLayout with a new QTabView and
 * wires each view's click to setTabSelected. setTabSelected checks that child, unchecks the rest
 * and notifies the listeners. The chosen index lives in mSelectedPosition and is reset for each
 * new adapter, so the automatic first selection is reported as a select, not a reselect. Listeners
 * added after setTabAdapter miss that first event.
 */
package com.calbetia.androidfire.ui.hierarchy.verticaltabview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical tab bar with one QTabView per entry of a TabAdapter, stacked in a scrolling column; one
 * tab is checked at a time and the listeners hear of each choice.
 */
public class MyVerticalTabLayout extends ScrollView {
    private LinearLayout mTabStrip;
    private int mSelectedPosition = -1;
    private List<OnTabSelectedListener> mListeners = new ArrayList<>();

    public MyVerticalTabLayout(Context context) {
        this(context, null);
    }

    public MyVerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill-viewport makes the strip at least as tall as the visible area even when the tabs
        // alone are shorter.
        setFillViewport(true);
        mTabStrip = new LinearLayout(context);
        mTabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(mTabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabAdapter(TabAdapter adapter) {
        mTabStrip.removeAllViews();
        // With the index reset, the automatic selection of tab 0 below reaches listeners as
        // onTabSelected, even if tab 0 was selected under the old adapter.
        mSelectedPosition = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            final QTabView tabView = new QTabView(getContext())
                    .setIcon(adapter.getIcon(i))
                    .setTitle(adapter.getTitle(i))
                    .setBadge(adapter.getBadge(i));
            tabView.setBackgroundResource(adapter.getBackground(i));
            // Each click handler needs its own index, and the anonymous class can only capture a
            // final local, not the loop variable.
            final int position = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTabSelected(position);
                }
            });
            mTabStrip.addView(tabView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // An empty adapter leaves nothing selected and notifies no listener.
        if (adapter.getCount() > 0) {
            setTabSelected(0);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.add(listener);
    }

    /**
     * Checks the tab at position and unchecks the others; choosing the checked tab again counts
     * as a reselect.
     */
    public void setTabSelected(int position) {
        // Any index outside the current children, including -1, is ignored, and no listener is
        // called.
        if (position < 0 || position >= mTabStrip.getChildCount()) {
            return;
        }
        TabView tabView = (TabView) mTabStrip.getChildAt(position);
        // The reselect test must run before mSelectedPosition is overwritten below.
        boolean reselected = position == mSelectedPosition;
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            ((TabView) mTabStrip.getChildAt(i)).setChecked(i == position);
        }
        mSelectedPosition = position;
        // Listeners are called in the order they were added. The loop runs over a copy, so a
        // listener that adds another during its callback does not break the iteration.
        for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
            if (reselected) {
                listener.onTabReselected(tabView, position);
            } else {
                listener.onTabSelected(tabView, position);
            }
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }
}
