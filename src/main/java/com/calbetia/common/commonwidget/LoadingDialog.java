/*
 * Shows a modal loading dialog built in code, a spinner over a loading text. The dialog is kept in
 * a static field so that a later call, from anywhere, can close it. Each show first closes the
 * dialog before it, so at most one is tracked.
 */
package com.calbetia.common.commonwidget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The one loading dialog of the app: showing a new one closes the one before.
 */
public class LoadingDialog {
    /**
     * The last dialog shown, or null once it has been closed through cancelDialogForLoading.
     */
    private static Dialog mLoadingDialog;

    public static Dialog showDialogForLoading(Activity context) {
        // Without this, a dialog that was still open would lose its only reference and could no
        // longer be closed here.
        cancelDialogForLoading();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 24dp converted to pixels: on a density 2.0 screen this gives 48px on each side.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        textView.setText("加载中...");
        layout.addView(textView);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // A touch outside does not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        mLoadingDialog = dialog;
        return dialog;
    }

    /**
     * Closes the loading dialog if one shows.
     */
    public static void cancelDialogForLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.cancel();
        }
        // Cleared even when the dialog had already gone, so the field never keeps a dismissed
        // dialog.
        mLoadingDialog = null;
    }
}
