/*
 * Calls can overlap: each heart gets its own ImageView and AnimatorSet, and the end listener
 * removes that view, so the child count falls back as hearts finish.
 */
package com.calbetia.androidfire.heartanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calbetia.androidfire.R;

import java.util.Random;

/**
 * Floats a heart for each like: each heart rises from the bottom, drifts sideways, fades and is removed.
 */
public class HeartLayout extends FrameLayout {
    private static final long DURATION = 2500;
    private final Random random = new Random();

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeart(int color) {
        final ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.drawable.heart);
        // The filter is set on this view only, so hearts of different colours can float at once.
        heart.setColorFilter(color);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        addView(heart, lp);

        // Uniform from minus half to plus half the width; for example width 1000 and nextFloat 0.8
        // give a 300 pixel drift to the right.
        float drift = (random.nextFloat() - 0.5f) * getWidth();
        AnimatorSet set = new AnimatorSet();
        // Rises 80 percent of the height. Sizes are read now, so before first layout width and
        // height are 0 and the heart only fades in place.
        set.playTogether(
                ObjectAnimator.ofFloat(heart, "translationY", 0f, -getHeight() * 0.8f),
                ObjectAnimator.ofFloat(heart, "translationX", 0f, drift),
                ObjectAnimator.ofFloat(heart, "alpha", 1f, 0f));
        set.setDuration(DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(heart);
            }
        });
        set.start();
    }
}
