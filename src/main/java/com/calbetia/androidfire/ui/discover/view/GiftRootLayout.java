/*
 * Stacks one gift row per loadGift call, top to bottom. Each row is filled with the gift's avatar,
 * user name, gift name and gift image, slides in from the left over 300 ms, and is removed through
 * giftAnimEnd after SHOW_TIME.
 */
package com.calbetia.androidfire.ui.discover.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.discover.bean.GiftBean;

/**
 * The gift animation area; each gift slides in as a row (avatar, user, gift) and leaves after a while.
 */
public class GiftRootLayout extends LinearLayout implements GiftAnimListener {
    /**
     * Milliseconds a row stays, counted from loadGift and not from the end of the slide.
     */
    private static final long SHOW_TIME = 3000;

    public GiftRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void loadGift(GiftBean gift) {
        final View item = LayoutInflater.from(getContext()).inflate(R.layout.item_gift_show, this, false);
        ((ImageView) item.findViewById(R.id.item_gift_show_avatar)).setImageResource(gift.getUserAvatar());
        ((TextView) item.findViewById(R.id.item_gift_show_username)).setText(gift.getUserName());
        ((TextView) item.findViewById(R.id.item_gift_show_giftname)).setText(gift.getGiftName());
        ((ImageView) item.findViewById(R.id.item_gift_show_giftimage)).setImageResource(gift.getGiftImage());
        addView(item);
        // Starts one screen width to the left and slides to 0, so the row enters from off screen.
        ObjectAnimator.ofFloat(item, "translationX", -getResources().getDisplayMetrics().widthPixels, 0f)
                .setDuration(300)
                .start();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // The row's index is looked up only when the delay fires, because rows removed in
                // the meantime shift it; -1 means the row is already gone.
                giftAnimEnd(indexOfChild(item));
            }
        }, SHOW_TIME);
    }

    @Override
    public void giftAnimEnd(int positon) {
        // A negative index is skipped, so a row that is no longer a child is not removed twice.
        if (positon >= 0) {
            removeViewAt(positon);
        }
    }
}
