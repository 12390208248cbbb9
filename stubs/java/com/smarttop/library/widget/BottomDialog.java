// Stand-in for the address picker library's BottomDialog (com.smarttop.library): a Dialog at the
// bottom of the screen hosting an AddressSelector; the setters are passed on to the selector.
package com.smarttop.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class BottomDialog extends Dialog {

    private final AddressSelector mSelector;

    public BottomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mSelector = new AddressSelector(context);
        setContentView(mSelector);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        mSelector.setOnAddressSelectedListener(listener);
    }

    public void setSelectorAreaPositionListener(AddressSelector.onSelectorAreaPositionListener listener) {
        mSelector.setSelectorAreaPositionListener(listener);
    }

    public void setTextSize(float sp) {
        mSelector.setTextSize(sp);
    }

    /** Colour resource ids, as the callers pass them. */
    public void setIndicatorBackgroundColor(int colorRes) {
        mSelector.setIndicatorBackgroundColor(colorRes);
    }

    public void setTextSelectedColor(int colorRes) {
        mSelector.setTextSelectedColor(colorRes);
    }

    public void setTextUnSelectedColor(int colorRes) {
        mSelector.setTextUnSelectedColor(colorRes);
    }
}
