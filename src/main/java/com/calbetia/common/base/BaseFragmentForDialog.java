/*
 * The views are bound and the presenter created in onCreateView. Unlike BaseFragment it has no
 * RxManager, and the presenter is stopped in onDestroy, not onDestroyView.
 */
package com.calbetia.common.base;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * DialogFragment base with the same set-up order as BaseFragment.
 */
public abstract class BaseFragmentForDialog<P extends BasePresenter, M extends BaseModel> extends DialogFragment {
    public P mPresenter;
    public M mModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutResource(), container, false);
        ButterKnife.bind(this, rootView);
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        if (mPresenter != null) {
            mPresenter.mContext = getActivity();
        }
        initPresenter();
        initView();
        return rootView;
    }

    protected abstract int getLayoutResource();

    public abstract void initPresenter();

    protected abstract void initView();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the view bindings are released with the view; the presenter lives on until
        // onDestroy.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Clears the presenter's subscriptions when the dialog fragment itself is destroyed.
            mPresenter.onDestroy();
        }
    }
}
