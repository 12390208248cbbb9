/*
 * Wires AuthenticationActivity's views to its fields and click handlers, and later clears those
 * fields. bind looks up each view by id in source through the finder, casts it to the field's type
 * and stores it on target. Two views also get a debouncing click listener that calls back into the
 * activity. unbind nulls the same twelve fields. bind has to run before the activity touches any
 * bound field, and after unbind every one of them is null again.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;

/**
 * T is bounded by AuthenticationActivity, so the same binding works for that class or any
 * subclass, and every field assignment below is type-checked against it.
 */
public class AuthenticationActivity$$ViewBinder<T extends AuthenticationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup and is overwritten before each cast.
    View view;
    // ButterKnife puts the description string into the error it raises when the id is missing from
    // the layout, so a failure names the field that could not be bound.
    view = finder.findRequiredView(source, R.id.activity_authentication_Toolbar, "field 'mToolbar'");
    // castView casts to the field's declared type, here Toolbar. A view of another type fails with
    // the same description.
    target.mToolbar = finder.castView(view, R.id.activity_authentication_Toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.activity_authentication_editText_RealName, "field 'mEditTextRealName'");
    target.mEditTextRealName = finder.castView(view, R.id.activity_authentication_editText_RealName, "field 'mEditTextRealName'");
    view = finder.findRequiredView(source, R.id.activity_authentication_editText_IdentificationNumber, "field 'mEditTextIdentification'");
    target.mEditTextIdentification = finder.castView(view, R.id.activity_authentication_editText_IdentificationNumber, "field 'mEditTextIdentification'");
    view = finder.findRequiredView(source, R.id.activity_authentication_editText_WeiXinNumber, "field 'mEditTextWeiXin'");
    target.mEditTextWeiXin = finder.castView(view, R.id.activity_authentication_editText_WeiXinNumber, "field 'mEditTextWeiXin'");
    view = finder.findRequiredView(source, R.id.activity_authentication_LinearLayout_Real, "field 'mLinearLayoutReal'");
    target.mLinearLayoutReal = finder.castView(view, R.id.activity_authentication_LinearLayout_Real, "field 'mLinearLayoutReal'");
    view = finder.findRequiredView(source, R.id.activity_authentication_LinearLayout_FillIn, "field 'mLinearLayoutFillIn'");
    target.mLinearLayoutFillIn = finder.castView(view, R.id.activity_authentication_LinearLayout_FillIn, "field 'mLinearLayoutFillIn'");
    view = finder.findRequiredView(source, R.id.activity_authentication_textView_RealName, "field 'mTextViewRealName'");
    target.mTextViewRealName = finder.castView(view, R.id.activity_authentication_textView_RealName, "field 'mTextViewRealName'");
    view = finder.findRequiredView(source, R.id.activity_authentication_textView_Identification_Series_Number, "field 'mTextViewIdentificationSeriesNumber'");
    target.mTextViewIdentificationSeriesNumber = finder.castView(view, R.id.activity_authentication_textView_Identification_Series_Number, "field 'mTextViewIdentificationSeriesNumber'");
    view = finder.findRequiredView(source, R.id.activity_authentication_textView_WeiXin, "field 'mTextViewWeiXin'");
    target.mTextViewWeiXin = finder.castView(view, R.id.activity_authentication_textView_WeiXin, "field 'mTextViewWeiXin'");
    // The description names both the field and the method because this single view backs the
    // mTextViewSelectedAddress field and the address click handler.
    view = finder.findRequiredView(source, R.id.activity_authentication_TextView_Selected_Address, "field 'mTextViewSelectedAddress' and method 'addressSelectorOnClick'");
    target.mTextViewSelectedAddress = finder.castView(view, R.id.activity_authentication_TextView_Selected_Address, "field 'mTextViewSelectedAddress'");
    // DebouncingOnClickListener suppresses repeated taps in quick succession, so a double tap
    // opens the address selector only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final, so the anonymous listener can capture it and call the activity method
        // directly.
        target.addressSelectorOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.activity_authentication_Spinner, "field 'mSpinner'");
    target.mSpinner = finder.castView(view, R.id.activity_authentication_Spinner, "field 'mSpinner'");
    view = finder.findRequiredView(source, R.id.activity_authentication_textView_Identification_Address, "field 'mTextViewRealAddress'");
    target.mTextViewRealAddress = finder.castView(view, R.id.activity_authentication_textView_Identification_Address, "field 'mTextViewRealAddress'");
    // The submit button is only looked up to attach a listener and has no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.activity_authentication_button_submit_Authentication, "method 'submitAuthentication'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitAuthentication();
      }
    });
  }

  /**
   * Only the field references are dropped here. The click listeners stay set on their views.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mEditTextRealName = null;
    target.mEditTextIdentification = null;
    target.mEditTextWeiXin = null;
    target.mLinearLayoutReal = null;
    target.mLinearLayoutFillIn = null;
    target.mTextViewRealName = null;
    target.mTextViewIdentificationSeriesNumber = null;
    target.mTextViewWeiXin = null;
    target.mTextViewSelectedAddress = null;
    target.mSpinner = null;
    target.mTextViewRealAddress = null;
  }
}
