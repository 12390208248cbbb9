package com.calbetia.androidfire.widget;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.ListView;

/**
 * ListView inside a bottom sheet dialog. A touch that starts on a row can keep the dialog's
 * CoordinatorLayout from taking the gesture, so the list scrolls instead of the sheet moving.
 */
public class BottomSheetDialogListView extends ListView {
    private View mSheetContent;

    public BottomSheetDialogListView(Context context) {
        super(context);
    }

    public BottomSheetDialogListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Remembers the dialog's content view (already set with setContentView); its parents lead to
     * the dialog's CoordinatorLayout.
     */
    public void bindBottomSheetDialog(View container) {
        mSheetContent = container;
    }

    /**
     * Tells the sheet's CoordinatorLayout not to intercept the current gesture.
     */
    public void setCoordinatorDisallow() {
        if (mSheetContent == null) {
            return;
        }
        ViewParent parent = mSheetContent.getParent();
        while (parent != null && !(parent instanceof CoordinatorLayout)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }
}
