/*
 * Fills the view fields of a ShoppingCartActivity from a layout and wires the go-pay button to its
 * goPay method, then clears those fields on unbind. ButterKnife calls bind with a Finder and a
 * source to search, and unbind when the views are released, so the fields are set only between the
 * two calls.
 */
package com.calbetia.androidfire.ui.hierarchy.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.calbetia.androidfire.R;

public class ShoppingCartActivity$$ViewBinder<T extends com.calbetia.androidfire.ui.hierarchy.activity.ShoppingCartActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is resolved in two steps: findRequiredView looks the id up in source and fails with
   * the quoted field description if it is absent, then castView converts the view to the field's
   * declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.irc, "field 'irc'");
    target.irc = finder.castView(view, R.id.irc, "field 'irc'");
    view = finder.findRequiredView(source, R.id.all_checkBox, "field 'allCheckBox'");
    target.allCheckBox = finder.castView(view, R.id.all_checkBox, "field 'allCheckBox'");
    view = finder.findRequiredView(source, R.id.total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.act_photos_list_TextView_NullShoppingCartTip, "field 'tvNullShoppingCartTip'");
    target.tvNullShoppingCartTip = finder.castView(view, R.id.act_photos_list_TextView_NullShoppingCartTip, "field 'tvNullShoppingCartTip'");
    view = finder.findRequiredView(source, R.id.act_photos_list_ImageView_NullShoppingCartTip, "field 'ivNullShoppingCartTip'");
    target.ivNullShoppingCartTip = finder.castView(view, R.id.act_photos_list_ImageView_NullShoppingCartTip, "field 'ivNullShoppingCartTip'");
    view = finder.findRequiredView(source, R.id.act_photos_listToolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.act_photos_listToolbar, "field 'mToolbar'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap on go-pay runs goPay once.
    view = finder.findRequiredView(source, R.id.act_photos_list_TextView_go_pay, "method 'goPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goPay();
      }
    });
  }

  /**
   * Only the six view fields are cleared; the go-pay listener attached in bind stays on its view.
   */
  @Override public void unbind(T target) {
    target.irc = null;
    target.allCheckBox = null;
    target.tvTotalPrice = null;
    target.tvNullShoppingCartTip = null;
    target.ivNullShoppingCartTip = null;
    target.mToolbar = null;
  }
}
