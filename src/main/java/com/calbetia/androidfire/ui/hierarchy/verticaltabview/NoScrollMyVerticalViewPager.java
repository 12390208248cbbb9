/*
 * Extends MyVerticalViewPager with a switch that turns off touch paging and with its own
 * interception rule. While scrollble is false, onTouchEvent consumes every event without passing
 * it to the pager. On interception it records the down point, then on each move intercepts only
 * when the vertical offset truncates to zero.
 */
package com.calbetia.androidfire.ui.hierarchy.verticaltabview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollMyVerticalViewPager extends MyVerticalViewPager {
    private boolean scrollble = true;
    public NoScrollMyVerticalViewPager(Context context) {
        super(context);
    }

    public NoScrollMyVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    private int startX;
    private int startY;
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollble) {
            // Returning true without calling super consumes the event, so the pager does not act
            // on it.
            return true;
        }

        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //拦截
        switch(ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                // The down coordinates are kept so that later move events can be measured against
                // them.
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                break;
            //移动时只有位移为0才拦截
            case MotionEvent.ACTION_MOVE:
                int distanceY = (int) (ev.getY() - startY);
                // Example: startY 100 and a move to y=100.4 truncates to 0 and is intercepted,
                // while y=101 returns false and leaves the gesture to the children; super is not
                // consulted on moves.
                return Math.abs(distanceY) <= 0;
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
