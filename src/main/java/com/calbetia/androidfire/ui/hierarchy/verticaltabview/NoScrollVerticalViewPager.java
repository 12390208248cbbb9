/*
 * Extends VerticalViewPager with a scrollble switch and the same interception rule as the other
 * no-scroll pager. While scrollble is false, onTouchEvent consumes events without calling super.
 * Interception stores the down point and on a move claims the gesture only when the truncated
 * vertical offset is zero.
 */
package com.calbetia.androidfire.ui.hierarchy.verticaltabview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollVerticalViewPager extends VerticalViewPager {
    private boolean scrollble = true;
    public NoScrollVerticalViewPager(Context context) {
        super(context);
    }

    public NoScrollVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollble) {
            // The event is consumed here, so a disabled pager never pages by touch.
            return true;
        }

        return super.onTouchEvent(ev);
    }

    private int startX;
    private int startY;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch(ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                // Only startY is compared on moves; both points are stored on every down event.
                startY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int distanceY = (int) (ev.getY() - startY);
                // Example: startY 50 and a move to y=50.9 gives 0 and intercepts, while y=52 gives
                // 2 and returns false.
                return Math.abs(distanceY) <= 0;//移动时只有位移为0才拦截
        }
        return super.onInterceptTouchEvent(ev);
    }

    public boolean isScrollble() {
        return scrollble;
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }
}
