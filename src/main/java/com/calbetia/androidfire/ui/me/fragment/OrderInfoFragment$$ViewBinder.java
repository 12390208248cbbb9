/*
 * Binds OrderInfoFragment's one RecyclerView field to the fragment_order_center_RecyclerView view
 * in bind, failing there if that id is absent, and nulls the field again in unbind.
 */
package com.calbetia.androidfire.ui.me.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;

// Generated code from Butter Knife. Do not modify!
public class OrderInfoFragment$$ViewBinder<T extends com.calbetia.androidfire.ui.me.fragment.OrderInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_order_center_RecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.fragment_order_center_RecyclerView, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
