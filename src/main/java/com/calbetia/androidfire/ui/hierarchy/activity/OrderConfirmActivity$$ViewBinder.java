/*
 * Connects OrderConfirmActivity to its layout and later releases those links. bind looks up six
 * views by id and stores them in the activity's fields, then hangs click listeners on the pay
 * button and the address row that call goPay and optionAddress. unbind clears the six view fields
 * again.
 */
package com.calbetia.androidfire.ui.hierarchy.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;

public class OrderConfirmActivity$$ViewBinder<T extends OrderConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if source has no view with this id, and the quoted field name goes
    // into that error message; castView then converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.activity_order_confirm_layout_TextView_name, "field 'tVname'");
    target.tVname = finder.castView(view, R.id.activity_order_confirm_layout_TextView_name, "field 'tVname'");
    view = finder.findRequiredView(source, R.id.activity_order_confirm_layout_TextView_mobile, "field 'tVmobile'");
    target.tVmobile = finder.castView(view, R.id.activity_order_confirm_layout_TextView_mobile, "field 'tVmobile'");
    view = finder.findRequiredView(source, R.id.activity_order_confirm_layout_TextView_Address, "field 'tVaddress'");
    target.tVaddress = finder.castView(view, R.id.activity_order_confirm_layout_TextView_Address, "field 'tVaddress'");
    view = finder.findRequiredView(source, R.id.activity_order_confirm_layout_RecyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.activity_order_confirm_layout_RecyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.activity_order_confirm_layout_Toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.activity_order_confirm_layout_Toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.activity_order_confirm_layout_textView_finalSumPrice, "field 'tvFinalSumPrice'");
    target.tvFinalSumPrice = finder.castView(view, R.id.activity_order_confirm_layout_textView_finalSumPrice, "field 'tvFinalSumPrice'");
    view = finder.findRequiredView(source, R.id.activity_order_confirm_button_GoPay, "method 'goPay'");
    // A DebouncingOnClickListener ignores taps that follow too closely on an earlier one, so a
    // quick double tap does not start two order requests through goPay.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPay();
      }
    });
    view = finder.findRequiredView(source, R.id.activity_order_confirm_LinearLayout_AddressConfirm, "method 'optionAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.optionAddress();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the six view fields are cleared here; the click listeners set in bind stay on their
    // views.
    target.tVname = null;
    target.tVmobile = null;
    target.tVaddress = null;
    target.recyclerView = null;
    target.mToolbar = null;
    target.tvFinalSumPrice = null;
  }
}
