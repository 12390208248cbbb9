/*
 * Leaves a fixed gap below every row and fills it with a light grey band, so the rows look like
 * separate blocks.
 */
package com.calbetia.androidfire.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分隔:每行下面留一道浅灰色的间隔(收货地址列表)
 */
public class MyItemDecoration1 extends RecyclerView.ItemDecoration {
    /**
     * Gap height in pixels, used both for the offset and for the painted band so the two stay
     * aligned.
     */
    private static final int DIVIDER_HEIGHT = 20;
    private final Paint mPaint = new Paint();

    public MyItemDecoration1() {
        mPaint.setColor(Color.rgb(238, 238, 238));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, DIVIDER_HEIGHT);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The band spans the list's inner width between its paddings, not the child's width;
            // for example, width 1080 with 16 padding on each side paints from 16 to 1064.
            c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                    child.getBottom() + DIVIDER_HEIGHT, mPaint);
        }
    }
}
