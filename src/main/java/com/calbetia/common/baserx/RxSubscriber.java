/*
 * An Rx call runs onStart, then onNext for each item, then onCompleted or onError. This class
 * opens the loading dialog in onStart and closes it on either ending, turning any error into one
 * display message for _onError. Subclasses implement only _onNext and _onError.
 */
package com.calbetia.common.baserx;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.calbetia.common.commonwidget.LoadingDialog;

import java.io.IOException;

import rx.Subscriber;

/**
 * Subscriber that shows a loading dialog while it runs (when asked to) and hands results and
 * error messages to _onNext and _onError.
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {
    private Context mContext;
    private boolean showDialog;
    private Dialog mDialog;

    public RxSubscriber(Context context, boolean showDialog) {
        this.mContext = context;
        this.showDialog = showDialog;
    }

    public boolean getShowDialog() {
        return showDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog needs an Activity; with any other Context none is shown even when showDialog
        // is true.
        if (showDialog && mContext instanceof Activity) {
            mDialog = LoadingDialog.showDialogForLoading((Activity) mContext);
        }
    }

    @Override
    public void onCompleted() {
        closeDialog();
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        closeDialog();
        e.printStackTrace();
        String message;
        // An IOException gets a fixed network message; any other error passes its own message, or
        // a fixed fallback when it has none.
        if (e instanceof IOException) {
            message = "网络异常";
        } else if (e.getMessage() != null) {
            message = e.getMessage();
        } else {
            message = "请求失败";
        }
        _onError(message);
    }

    private void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // Cleared afterwards, so a second call finds nothing to dismiss.
        mDialog = null;
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
