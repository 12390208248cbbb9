/*
 * Builds a dialog with an optional round picture, a title, some text, and positive and negative
 * buttons. newInstance packs every setting into the fragment's arguments and keeps the listener in
 * a field. onCreateDialog later reads the arguments back, inflates the layout and hides the
 * picture or the negative button when asked. It also makes each button call the listener, if there
 * is one, and then dismiss the dialog.
 */
package com.calbetia.androidfire.ui.discover.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbetia.androidfire.R;
import com.calbetia.common.commonutils.ImageLoaderUtils;

/**
 * A general-purpose dialog with a picture, title, text and one or two buttons.
 */
public class FragmentDialog extends DialogFragment {

    /**
     * Callback for the two buttons; each method is called just before the dialog closes.
     */
    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    /**
     * The listener is held only in memory, not in the arguments, so a dialog that the system
     * recreates from saved state has no listener, and its buttons just close it.
     */
    private OnClickBottomListener onClickBottomListener;

    /**
     * @param imageVisible 1 shows the picture of imageUrl
     * @param isSingle     true shows only the positive button
     */
    public static FragmentDialog newInstance(String title, String content, String positive, String negative,
                                             int imageVisible, boolean isSingle,
                                             OnClickBottomListener listener, String imageUrl) {
        FragmentDialog dialog = new FragmentDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("positive", positive);
        bundle.putString("negative", negative);
        bundle.putInt("imageVisible", imageVisible);
        bundle.putBoolean("isSingle", isSingle);
        bundle.putString("imageUrl", imageUrl);
        dialog.setArguments(bundle);
        dialog.onClickBottomListener = listener;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // These are the arguments set in newInstance; building the fragment any other way leaves
        // them null, and the reads below then fail.
        Bundle bundle = getArguments();
        Dialog dialog = new Dialog(getActivity(), R.style.transparentFrameWindowStyle);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_dialog, null);
        ImageView image = (ImageView) view.findViewById(R.id.fragment_dialog_ImageView);
        ((TextView) view.findViewById(R.id.fragment_dialog_TextView_Title)).setText(bundle.getString("title"));
        ((TextView) view.findViewById(R.id.fragment_dialog_TextView_Content)).setText(bundle.getString("content"));
        Button positive = (Button) view.findViewById(R.id.fragment_dialog_Button_Positive);
        Button negative = (Button) view.findViewById(R.id.fragment_dialog_Button_Negative);
        positive.setText(bundle.getString("positive"));
        negative.setText(bundle.getString("negative"));
        // Only the exact value 1 shows the picture; 0 or any other number hides it with GONE, so
        // it takes no space.
        if (bundle.getInt("imageVisible") == 1) {
            ImageLoaderUtils.displayRound(getActivity(), image, bundle.getString("imageUrl"));
        } else {
            image.setVisibility(View.GONE);
        }
        // With isSingle the negative button is hidden, although its text and listener are still
        // set.
        if (bundle.getBoolean("isSingle")) {
            negative.setVisibility(View.GONE);
        }
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
                // The dialog closes on either button, whether or not a listener was given.
                dismiss();
            }
        });
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegativeClick();
                }
                dismiss();
            }
        });
        dialog.setContentView(view);
        return dialog;
    }
}
