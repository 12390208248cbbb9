/*
 * Reserves one pixel under every list item and paints that strip light grey, giving a thin line
 * below each row.
 */
package com.calbetia.androidfire.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线：每行下面一条1像素的浅灰线
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();

    public MyItemDecoration() {
        mPaint.setColor(Color.LTGRAY);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom gets space, so the first row has no line above it; the 1 must match the
        // height painted in onDraw.
        outRect.set(0, 0, 0, 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the attached children are visited, and each line spans the child's own left to
        // right edge.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + 1, mPaint);
        }
    }
}
