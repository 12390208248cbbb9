/*
 * Lays out every adapter view in one row, left to right, shifted left by the scroll offset; views
 * are not recycled, so each adapter item stays a child. A GestureDetector turns drags into a
 * clamped offset plus a relayout, and taps into item clicks. Layout rebuilds the children whenever
 * their count differs from the adapter's, and a data change or a new adapter clears them and
 * scrolls back to the start.
 */
package com.calbetia.androidfire.ui.discover.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A horizontal list of the adapter's views side by side, scrolled sideways by a drag; a tap on a view
 * calls the item click listener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter mAdapter;
    /**
     * Pixels the row is shifted left; held within 0..mMaxScrollX.
     */
    private int mScrollX;
    /**
     * Recomputed at the end of each layout as content width minus view width, never below 0.
     */
    private int mMaxScrollX;
    private final GestureDetector mGesture;

    /**
     * Both callbacks reset, so any data change returns to offset 0 and makes the next layout
     * rebuild every child.
     */
    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reset();
        }

        @Override
        public void onInvalidated() {
            reset();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down keeps the detector receiving the rest of the gesture, so
                // scrolls and taps reach it.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is positive when the finger moves left, which raises the offset; e.g.
                // offset 100, max 150 and distance 80 give 150.
                mScrollX = Math.max(0, Math.min(mMaxScrollX, mScrollX + (int) distanceX));
                requestLayout();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Children are added in adapter order, so child index i equals adapter position i;
                // only the x coordinate is tested.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        performItemClick(child, i, mAdapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unregisters from the old adapter first, so that adapter's later changes no longer reset
        // this view.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        reset();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    private void reset() {
        mScrollX = 0;
        // The InLayout variant removes children without asking for another layout; requestLayout
        // then makes onLayout add them back.
        removeAllViewsInLayout();
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null) {
            return;
        }
        int height = bottom - top;
        // Rebuilds only when the counts differ; new content with the same count is handled by the
        // observer's reset, which empties the children first.
        if (getChildCount() != mAdapter.getCount()) {
            removeAllViewsInLayout();
            for (int i = 0; i < mAdapter.getCount(); i++) {
                View child = mAdapter.getView(i, null, this);
                LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    // A child without params takes its content width and full height.
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                addViewInLayout(child, -1, params, true);
            }
        }
        int x = -mScrollX;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An unspecified width lets each child take its natural width, while its height is
            // capped at this view's height.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        // Content width is x + mScrollX, since x began at -mScrollX; e.g. three 200 px children in
        // a 500 px view give a max of 100.
        mMaxScrollX = Math.max(0, x + mScrollX - (right - left));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGesture.onTouchEvent(event);
    }
}
