/*
 * Binds the prize screen's toolbar and RecyclerView to the activity's fields by resource id and
 * casts each view to the field type; unbind nulls both fields.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;

public class MyPrizeActivity$$ViewBinder<T extends MyPrizeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, and the error names the field given here.
    view = finder.findRequiredView(source, R.id.activity_my_prize_Toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.activity_my_prize_Toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.activity_my_prize_RecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.activity_my_prize_RecyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mRecyclerView = null;
  }
}
