/*
 * Connects OptionGoodsAddressActivity's toolbar and address list fields to views in the inflated
 * layout when bind runs, and clears both references in unbind so the activity no longer holds
 * those views.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;

public class OptionGoodsAddressActivity$$ViewBinder<T extends com.calbetia.androidfire.ui.me.activity.OptionGoodsAddressActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from source, and the quoted field
        // description names the field in that error.
        view = finder.findRequiredView(source, R.id.activity_option_goods_address_Toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.activity_option_goods_address_Toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.activity_option_goods_address_RecyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.activity_option_goods_address_RecyclerView, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mRecyclerView = null;
    }
}
