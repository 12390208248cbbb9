/*
 * Binds VCoinMallActivity's toolbar, recycler view and loading tip to views looked up by id in the
 * source, and clears them on unbind. findRequiredView fails when an id is missing, and castView
 * converts each view to its field's type.
 */
package com.calbetia.androidfire.ui.home.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.calbetia.androidfire.R;
import com.calbetia.common.commonwidget.LoadingTip;

public class VCoinMallActivity$$ViewBinder<T extends VCoinMallActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.activity_v_coin_mall_Toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.activity_v_coin_mall_Toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.activity_v_coin_mall_IRecyclerView, "field 'mIRecyclerView'");
        target.mIRecyclerView = finder.castView(view, R.id.activity_v_coin_mall_IRecyclerView, "field 'mIRecyclerView'");
        view = finder.findRequiredView(source, R.id.activity_v_coin_mall_loadedTip, "field 'mLoadingTip'");
        target.mLoadingTip = finder.castView(view, R.id.activity_v_coin_mall_loadedTip, "field 'mLoadingTip'");
    }

    /**
     * After these fields are nulled, the activity no longer holds its views and must not use them
     * until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mIRecyclerView = null;
        target.mLoadingTip = null;
    }
}
