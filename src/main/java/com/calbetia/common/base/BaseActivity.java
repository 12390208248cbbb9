/*
 * Each screen subclass names its presenter and model classes as type arguments. onCreate builds
 * the view first and then the two objects, gives the presenter this activity as context, and only
 * then calls the subclass hooks. onDestroy undoes this in reverse, unbinding views, stopping the
 * presenter and clearing this screen's subscriptions. Loading and error tips are shared helpers
 * for subclasses.
 */
package com.calbetia.common.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.calbetia.common.baserx.RxManager;
import com.calbetia.common.commonutils.ToastUitl;
import com.calbetia.common.commonwidget.LoadingDialog;

import butterknife.ButterKnife;

/**
 * Activity base: sets the layout, binds the views, creates presenter and model from the type
 * arguments, then runs initPresenter and initView.
 */
public abstract class BaseActivity<P extends BasePresenter, M extends BaseModel> extends AppCompatActivity {
    public P mPresenter;
    public M mModel;
    public Context mContext;
    public RxManager mRxManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mRxManager = new RxManager();
        // Indexes 0 and 1 match the P and M type arguments; either is null when the subclass
        // extends BaseActivity raw.
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        mContext = this;
        if (mPresenter != null) {
            // Set before initPresenter, so the presenter already has its context when setVM runs
            // onStart.
            mPresenter.mContext = this;
        }
        // Runs after binding, so initPresenter and initView can both use the bound views.
        initPresenter();
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();

    /**
     * 设置状态栏透明
     */
    public void SetTranslanteBar() {
        // Translucent status bars exist from KitKat (API 19); on older devices this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public void startProgressDialog() {
        LoadingDialog.showDialogForLoading(this);
    }

    public void stopProgressDialog() {
        LoadingDialog.cancelDialogForLoading();
    }

    public void showNetErrorTip() {
        ToastUitl.showShort("网络异常");
    }

    public void showNetErrorTip(String error) {
        ToastUitl.showShort(error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Unsubscribes everything this screen added, so no callback reaches the destroyed
        // activity.
        mRxManager.clear();
    }
}
