/*
 * Connects BankCardActivity's @Bind fields to their views: bind looks up the toolbar and the
 * recycler view by id in the source and assigns them to the activity's fields, and unbind clears
 * them again.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;

public class BankCardActivity$$ViewBinder<T extends com.calbetia.androidfire.ui.me.activity.BankCardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description if the id is absent, so a layout
   * missing either view stops binding. castView then converts the found view to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_credit_card_Toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.activity_credit_card_Toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.activity_credit_card_RecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.activity_credit_card_RecyclerView, "field 'mRecyclerView'");
  }

  /**
   * Nulls both fields so the activity no longer references its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mRecyclerView = null;
  }
}
