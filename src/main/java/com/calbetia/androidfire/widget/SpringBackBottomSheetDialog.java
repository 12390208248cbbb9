package com.calbetia.androidfire.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

/**
 * Bottom sheet dialog whose sheet springs back when it is dragged down and let go, unless it was
 * dragged further than a limit, which closes the dialog.
 */
public class SpringBackBottomSheetDialog extends BottomSheetDialog {

    public SpringBackBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Call after setContentView. limit is in pixels below the sheet's resting height; a negative
     * limit means the sheet always springs back (the dialog still closes on a tap outside).
     */
    public void addSpringBackDisLimit(final int limit) {
        View sheet = findViewById(android.support.design.R.id.design_bottom_sheet);
        if (sheet == null) {
            return;
        }
        final BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
        behavior.setHideable(limit >= 0);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Below the resting height the offset runs from 0 to -1 over the peek height.
                if (limit >= 0 && slideOffset < 0 && -slideOffset * behavior.getPeekHeight() > limit) {
                    dismiss();
                }
            }
        });
    }
}
