/*
 * ButterKnife binder for AliPayEntryActivity. bind looks up the text view and edit text in source
 * and assigns them to the target's fields. It also routes clicks on both buttons to target.pay,
 * which tells them apart by view id. unbind clears the two fields but leaves the click listeners
 * in place.
 */
package com.calbetia.androidfire.wxapi;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;

public class AliPayEntryActivity$$ViewBinder<T extends com.calbetia.androidfire.wxapi.AliPayEntryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when an id is missing from the layout, and
    // the string names the field in that error.
    view = finder.findRequiredView(source, R.id.activity_alipay_entry_TextView_Encryption, "field 'mTextViewEncryption'");
    target.mTextViewEncryption = finder.castView(view, R.id.activity_alipay_entry_TextView_Encryption, "field 'mTextViewEncryption'");
    view = finder.findRequiredView(source, R.id.activity_alipay_entry_EditText_info, "field 'mEditText'");
    target.mEditText = finder.castView(view, R.id.activity_alipay_entry_EditText_info, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.activity_alipay_entry_Button, "method 'pay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.pay(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_alipay_entry_Button_MD5, "method 'pay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.pay(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTextViewEncryption = null;
    target.mEditText = null;
  }
}
