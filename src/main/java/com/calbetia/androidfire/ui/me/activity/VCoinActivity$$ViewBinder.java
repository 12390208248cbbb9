/*
 * Connects VCoinActivity's two view fields to its layout. bind finds each view by id in source,
 * casts it to the field's type and assigns it to the target; unbind sets the same fields back to
 * null. The fields are only usable between the two calls.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;

public class VCoinActivity$$ViewBinder<T extends VCoinActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and its message names the field it was looking
    // for.
    view = finder.findRequiredView(source, R.id.activity_v_coin_Toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.activity_v_coin_Toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.activity_v_coin_TextView_VCoin, "field 'mTextViewVCoin'");
    target.mTextViewVCoin = finder.castView(view, R.id.activity_v_coin_TextView_VCoin, "field 'mTextViewVCoin'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTextViewVCoin = null;
  }
}
