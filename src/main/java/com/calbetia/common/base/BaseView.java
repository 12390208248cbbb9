package com.calbetia.common.base;

/**
 * Contract views: loading state and error tips driven by the presenter.
 */
public interface BaseView {
    void showLoading(String title);

    void stopLoading();

    void showErrorTip(String msg);
}
