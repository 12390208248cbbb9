/*
 * Binds an InvalidOrderActivity's toolbar and recycler view from their layout ids into its fields,
 * and sets both fields back to null on unbind.
 */
package com.calbetia.androidfire.ui.sale.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;

public class InvalidOrderActivity$$ViewBinder<T extends InvalidOrderActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw with the quoted field name; castView then gives
    // the view the field's type.
    view = finder.findRequiredView(source, R.id.activity_invalid_order_Toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.activity_invalid_order_Toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.activity_invalid_order_RecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.activity_invalid_order_RecyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mRecyclerView = null;
  }
}
