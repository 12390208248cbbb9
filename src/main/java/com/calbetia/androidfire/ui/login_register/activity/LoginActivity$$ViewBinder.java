/*
 * Binds LoginActivity's four view fields by id and sends clicks on the helper text,
 * forgot-password text and login button to the one loginButton method. Each listener is a
 * DebouncingOnClickListener. unbind clears only the fields, so the listeners stay attached to
 * their views.
 */
package com.calbetia.androidfire.ui.login_register.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.fragment_login_layout_phone_EditText, "field 'mPhoneNumberEditText'");
    target.mPhoneNumberEditText = finder.castView(view, R.id.fragment_login_layout_phone_EditText, "field 'mPhoneNumberEditText'");
    view = finder.findRequiredView(source, R.id.fragment_login_layout_password_editText, "field 'mPasswordEditText'");
    target.mPasswordEditText = finder.castView(view, R.id.fragment_login_layout_password_editText, "field 'mPasswordEditText'");
    view = finder.findRequiredView(source, R.id.fragment_login_layout_helper_textView, "field 'mHelperTextView' and method 'loginButton'");
    target.mHelperTextView = finder.castView(view, R.id.fragment_login_layout_helper_textView, "field 'mHelperTextView'");
    // The same loginButton handler serves all three views; it branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_login_layout_forgetPassword_textView, "field 'mForgetPasswordTextView' and method 'loginButton'");
    target.mForgetPasswordTextView = finder.castView(view, R.id.fragment_login_layout_forgetPassword_textView, "field 'mForgetPasswordTextView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginButton(p0);
      }
    });
    // The login button is looked up only to attach its click listener; no field holds it.
    view = finder.findRequiredView(source, R.id.fragment_login_layout_login_button, "method 'loginButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginButton(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The login button has no field, so only these four references are cleared.
    target.mPhoneNumberEditText = null;
    target.mPasswordEditText = null;
    target.mHelperTextView = null;
    target.mForgetPasswordTextView = null;
  }
}
