/*
 * ButterKnife binder for ZxingStartActivity. bind looks up the toolbar and the result TextView by
 * id and stores them in the activity's fields, throwing if either id is missing from the layout.
 * unbind sets both fields back to null.
 */
package com.calbetia.androidfire.ui.home.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;

public class ZxingStartActivity$$ViewBinder<T extends ZxingStartActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.activity_zxing_start_Toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.activity_zxing_start_Toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.activity_zxing_start_TextView_Result, "field 'tvResult'");
        target.tvResult = finder.castView(view, R.id.activity_zxing_start_TextView_Result, "field 'tvResult'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.tvResult = null;
    }
}
