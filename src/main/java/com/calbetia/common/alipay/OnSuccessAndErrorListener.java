package com.calbetia.common.alipay;

/**
 * Outcome of one payment: onSuccess with the SDK's result text, onError with its result status.
 */
public interface OnSuccessAndErrorListener {
    void onSuccess(String success);

    void onError(String error);
}
