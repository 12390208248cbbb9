/*
 * Attaches the password-reset screen's views to the activity's fields and routes its next-step
 * button to the activity's click handler. bind looks up each view by its layout id and casts it to
 * the field's type. The quoted description names the field or method that the lookup serves, so a
 * missing view reports which member it was for. unbind clears the same seven fields so the
 * activity stops referring to the views. Each bound id matches an @Bind or @OnClick annotation on
 * the activity.
 */
package com.calbetia.androidfire.ui.login_register.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;

public class RetrievePasswordActivity$$ViewBinder<T extends RetrievePasswordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two calls: findRequiredView locates the view under source, and castView turns
   * it into the field's declared type, such as Toolbar, EditText, LinearLayout or Spinner.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_retrieve_password_Toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.activity_retrieve_password_Toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.activity_retrieve_EditText_Mobil_Number, "field 'mEditTextMobileSeriesNumber'");
    target.mEditTextMobileSeriesNumber = finder.castView(view, R.id.activity_retrieve_EditText_Mobil_Number, "field 'mEditTextMobileSeriesNumber'");
    view = finder.findRequiredView(source, R.id.activity_retrieve_password_editText_Authentication_Series_Number, "field 'mEditTextAuthenticationNumber'");
    target.mEditTextAuthenticationNumber = finder.castView(view, R.id.activity_retrieve_password_editText_Authentication_Series_Number, "field 'mEditTextAuthenticationNumber'");
    view = finder.findRequiredView(source, R.id.activity_retrieve_password_editText_Reset_Password, "field 'mEditTextResetPassword'");
    target.mEditTextResetPassword = finder.castView(view, R.id.activity_retrieve_password_editText_Reset_Password, "field 'mEditTextResetPassword'");
    view = finder.findRequiredView(source, R.id.activity_retrieve_password_editText_Confirm_Password, "field 'mEditTextConfirmPassword'");
    target.mEditTextConfirmPassword = finder.castView(view, R.id.activity_retrieve_password_editText_Confirm_Password, "field 'mEditTextConfirmPassword'");
    view = finder.findRequiredView(source, R.id.activity_retrieve_password_LinearLayout_SpinnerAndEditTextMobileNumber, "field 'mLinearLayoutSpinnerAndEditMobile'");
    target.mLinearLayoutSpinnerAndEditMobile = finder.castView(view, R.id.activity_retrieve_password_LinearLayout_SpinnerAndEditTextMobileNumber, "field 'mLinearLayoutSpinnerAndEditMobile'");
    view = finder.findRequiredView(source, R.id.activity_retrieve_password_spinner, "field 'mSpinner'");
    target.mSpinner = finder.castView(view, R.id.activity_retrieve_password_spinner, "field 'mSpinner'");
    // The next-step button is looked up only to attach a listener. It gets no field of its own,
    // which is why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.activity_retrieve_button_Next_Step, "method 'nextStepOnClickListener'");
    // DebouncingOnClickListener ignores a click that follows another too quickly. A double tap
    // therefore runs the step handler once rather than advancing or sending a request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.nextStepOnClickListener();
      }
    });
  }

  /**
   * Nulls every view field set in bind, in the same order.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mEditTextMobileSeriesNumber = null;
    target.mEditTextAuthenticationNumber = null;
    target.mEditTextResetPassword = null;
    target.mEditTextConfirmPassword = null;
    target.mLinearLayoutSpinnerAndEditMobile = null;
    target.mSpinner = null;
  }
}
