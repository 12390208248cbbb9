/*
 * Connects GoodsAddressActivity's @Bind fields: bind finds the recycler view and the toolbar by id
 * in the source and casts them to the field types, failing with the quoted field name if an id is
 * missing. unbind nulls both fields so the activity drops its view references.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;

public class GoodsAddressActivity$$ViewBinder<T extends com.calbetia.androidfire.ui.me.activity.GoodsAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_goods_address_RecyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.activity_goods_address_RecyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.activity_goods_address_Toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.activity_goods_address_Toolbar, "field 'mToolbar'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.mToolbar = null;
  }
}
