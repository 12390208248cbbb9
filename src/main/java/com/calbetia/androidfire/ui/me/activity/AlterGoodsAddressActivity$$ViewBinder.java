/*
 * Connects the address-editing screen's layout to its fields. bind looks up each required view by
 * id, casts it to the field's widget type and stores it on the target. It also gives the
 * selected-address label a click handler. unbind clears the same six fields, so bind must run
 * against an inflated layout before the activity touches any of them.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;

public class AlterGoodsAddressActivity$$ViewBinder<T extends AlterGoodsAddressActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing one of these ids fails here instead of leaving a
   * field null. The quoted text names the field in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.activity_alter_goods_address_Toolbar, "field 'mToobar'");
    target.mToobar = (Toolbar) finder.castView(view, R.id.activity_alter_goods_address_Toolbar, "field 'mToobar'");
    view = (View) finder.findRequiredView(source, R.id.activity_alter_goods_editText_Name, "field 'editTextName'");
    target.editTextName = (EditText) finder.castView(view, R.id.activity_alter_goods_editText_Name, "field 'editTextName'");
    view = (View) finder.findRequiredView(source, R.id.activity_alter_goods_editText_Mobile, "field 'editTextMobile'");
    target.editTextMobile = (EditText) finder.castView(view, R.id.activity_alter_goods_editText_Mobile, "field 'editTextMobile'");
    view = (View) finder.findRequiredView(source, R.id.activity_alter_goods_editText_Address, "field 'editTextAddress'");
    target.editTextAddress = (EditText) finder.castView(view, R.id.activity_alter_goods_editText_Address, "field 'editTextAddress'");
    view = (View) finder.findRequiredView(source, R.id.activity_alter_goods_Button_Confirm, "field 'buttonConfirm'");
    target.buttonConfirm = (Button) finder.castView(view, R.id.activity_alter_goods_Button_Confirm, "field 'buttonConfirm'");
    // This one view is both the mTextViewSelectedAddress field and the click source for
    // selectedAddressOnClickListener, which is why its description names a field and a method.
    view = (View) finder.findRequiredView(source, R.id.activity_alter_goods_address_TextView_Selected_Address, "field 'mTextViewSelectedAddress' and method 'selectedAddressOnClickListener'");
    target.mTextViewSelectedAddress = (TextView) finder.castView(view, R.id.activity_alter_goods_address_TextView_Selected_Address, "field 'mTextViewSelectedAddress'");
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap calls the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectedAddressOnClickListener();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listener stays attached to the label view
   * itself.
   */
  @Override public void unbind(T target) {
    target.mToobar = null;
    target.editTextName = null;
    target.editTextMobile = null;
    target.editTextAddress = null;
    target.buttonConfirm = null;
    target.mTextViewSelectedAddress = null;
  }
}
