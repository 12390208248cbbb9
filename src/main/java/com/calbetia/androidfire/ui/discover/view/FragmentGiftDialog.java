/*
 * Builds a dialog pinned to the bottom of the screen at full width, showing a grid of gifts made
 * from a fixed name table. Callers chain newInstance and setOnGridViewClickListener before showing
 * it. onCreateDialog fills the gifts list, and both GiftAdapter and the click handler read that
 * list by position, so grid position i is always gifts.get(i). A tap passes that gift to the
 * listener if one is set, then dismisses the dialog.
 */
package com.calbetia.androidfire.ui.discover.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.discover.bean.Gift;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog for choosing a gift from a grid of gifts; a tap hands the gift to the listener and closes.
 */
public class FragmentGiftDialog extends DialogFragment {

    public interface OnGridViewClickListener {
        void click(Gift gift);
    }

    /**
     * Order sets each gift's type: index 0 becomes giftType 1 and index 3 becomes giftType 4.
     */
    private static final String[] GIFT_NAMES = {"玫瑰", "爱心", "棒棒糖", "跑车"};

    private OnGridViewClickListener onGridViewClickListener;
    /**
     * Filled in onCreateDialog and read by both the adapter and the click handler, so the
     * positions they see always agree.
     */
    private final List<Gift> gifts = new ArrayList<>();

    public static FragmentGiftDialog newInstance() {
        return new FragmentGiftDialog();
    }

    /**
     * Returns this so the call chains onto newInstance; a null listener is allowed, since the
     * click handler checks for it.
     */
    public FragmentGiftDialog setOnGridViewClickListener(OnGridViewClickListener listener) {
        this.onGridViewClickListener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Each gift gets giftType i + 1, the same text in name and giftName, and num 1; e.g. i = 2
        // gives type 3 named 棒棒糖.
        for (int i = 0; i < GIFT_NAMES.length; i++) {
            Gift gift = new Gift();
            gift.giftType = i + 1;
            gift.name = GIFT_NAMES[i];
            gift.giftName = GIFT_NAMES[i];
            gift.num = 1;
            gifts.add(gift);
        }
        Dialog dialog = new Dialog(getActivity(), R.style.transparentFrameWindowStyle);
        // Inflated with no parent, so the root's layout params aren't applied; the window
        // attributes set further down decide the size instead.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_gift, null);
        GridView gridView = (GridView) view.findViewById(R.id.dialog_gift_GridView);
        gridView.setAdapter(new GiftAdapter());
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The listener is optional, and the dialog closes on every tap either way.
                if (onGridViewClickListener != null) {
                    onGridViewClickListener.click(gifts.get(position));
                }
                dismiss();
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // BOTTOM gravity with MATCH_PARENT width keeps the dialog at the bottom edge across the
        // whole width; setAttributes is needed for the edited attributes to take effect.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        return dialog;
    }

    private class GiftAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return gifts.size();
        }

        @Override
        public Object getItem(int position) {
            return gifts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView when the grid passes one; every cell gets the launcher icon, and
            // only the text changes with the gift's name.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift, parent, false);
            }
            ((ImageView) convertView.findViewById(R.id.item_gift_ImageView)).setImageResource(R.mipmap.ic_launcher);
            ((TextView) convertView.findViewById(R.id.item_gift_TextView)).setText(gifts.get(position).name);
            return convertView;
        }
    }
}
