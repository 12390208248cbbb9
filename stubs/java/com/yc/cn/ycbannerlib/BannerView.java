// Stand-in for the banner library's BannerView (com.yc.cn.ycbannerlib): a ViewPager over the given
// PagerAdapter with a row of dots at the bottom. With a play delay > 0 it moves to the next page
// every delay ms (wrapping to the first); a tap reports the current page index.
package com.yc.cn.ycbannerlib;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.yc.cn.ycbannerlib.banner.inter.OnBannerClickListener;
import com.yc.cn.ycbannerlib.banner.util.SizeUtil;

import java.lang.reflect.Field;

public class BannerView extends FrameLayout {

    private final ViewPager mViewPager;
    private final LinearLayout mHintView;
    private final GestureDetector mGestureDetector;
    private int mDelay;
    private OnBannerClickListener mClickListener;

    private final Runnable mPlayTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = mViewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                int next = (mViewPager.getCurrentItem() + 1) % adapter.getCount();
                mViewPager.setCurrentItem(next, next != 0);
            }
            postDelayed(this, mDelay);
        }
    };

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateHint();
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mHintView = new LinearLayout(context);
        mHintView.setGravity(Gravity.CENTER);
        addView(mHintView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateHint();
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mClickListener != null && mViewPager.getAdapter() != null && mViewPager.getAdapter().getCount() > 0) {
                    mClickListener.onItemClick(mViewPager.getCurrentItem());
                }
                return false;
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        if (mViewPager.getAdapter() != null) {
            mViewPager.getAdapter().unregisterDataSetObserver(mDataObserver);
        }
        mViewPager.setAdapter(adapter);
        adapter.registerDataSetObserver(mDataObserver);
        updateHint();
    }

    /** 1 left, 2 centre, 3 right. */
    public void setHintGravity(int gravity) {
        mHintView.setGravity(gravity == 1 ? Gravity.LEFT | Gravity.CENTER_VERTICAL
                : gravity == 3 ? Gravity.RIGHT | Gravity.CENTER_VERTICAL : Gravity.CENTER);
    }

    public void setHintPadding(int left, int top, int right, int bottom) {
        mHintView.setPadding(left, top, right, bottom);
    }

    /** Duration of the page change animation in ms. */
    public void setAnimationDuration(final int duration) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            field.set(mViewPager, new Scroller(getContext(), (Interpolator) interpolator.get(null)) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (Exception e) {
            // The pager keeps its own duration.
        }
    }

    /** ms between pages; 0 stops the autoplay. */
    public void setPlayDelay(int delay) {
        mDelay = delay;
        removeCallbacks(mPlayTask);
        if (delay > 0) {
            postDelayed(mPlayTask, delay);
        }
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mGestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setPlayDelay(mDelay);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mPlayTask);
        super.onDetachedFromWindow();
    }

    private void updateHint() {
        PagerAdapter adapter = mViewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        mHintView.removeAllViews();
        if (count < 2) {
            return;
        }
        int size = SizeUtil.dip2px(getContext(), 6);
        for (int i = 0; i < count; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == mViewPager.getCurrentItem() ? Color.WHITE : 0x88CCCCCC);
            View view = new View(getContext());
            view.setBackground(dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            mHintView.addView(view, params);
        }
    }
}
