/*
 * It works like BaseActivity but is tied to the fragment's view: presenter, model and
 * subscriptions are created in onCreateView and released in onDestroyView. If a fragment's view is
 * rebuilt, for example when it comes back from the back stack, it therefore gets a new presenter
 * and a new RxManager.
 */
package com.calbetia.common.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calbetia.common.baserx.RxManager;
import com.calbetia.common.commonutils.ToastUitl;
import com.calbetia.common.commonwidget.LoadingDialog;

import butterknife.ButterKnife;

/**
 * Fragment base: inflates getLayoutResource, binds it, creates presenter and model from the type
 * arguments with the host activity as the presenter's context, then runs initPresenter and initView.
 */
public abstract class BaseFragment<P extends BasePresenter, M extends BaseModel> extends Fragment {
    public P mPresenter;
    public M mModel;
    public RxManager mRxManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View rootView = inflater.inflate(getLayoutResource(), container, false);
        // A new RxManager is created for each view and cleared in onDestroyView, so subscriptions
        // live only as long as the view.
        mRxManager = new RxManager();
        ButterKnife.bind(this, rootView);
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        if (mPresenter != null) {
            // onCreateView runs while the fragment is attached, so getActivity gives the host
            // here.
            mPresenter.mContext = getActivity();
        }
        initPresenter();
        initView();
        return rootView;
    }

    protected abstract int getLayoutResource();

    public abstract void initPresenter();

    protected abstract void initView();

    public void startProgressDialog() {
        LoadingDialog.showDialogForLoading(getActivity());
    }

    public void stopProgressDialog() {
        LoadingDialog.cancelDialogForLoading();
    }

    public void showNetErrorTip() {
        ToastUitl.showShort("网络异常");
    }

    @Override
    public void onDestroyView() {
        // The presenter is stopped with the view, not with the fragment, so it matches the
        // lifetime of the bound views.
        super.onDestroyView();
        ButterKnife.unbind(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mRxManager.clear();
    }
}
