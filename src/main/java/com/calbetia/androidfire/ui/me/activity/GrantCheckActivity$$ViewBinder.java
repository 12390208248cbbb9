/*
 * Binds the grant-check screen's toolbar, spinner, input, button and result image to the target's
 * fields. Clicks on the check button are routed to checkOnclickListener through a
 * DebouncingOnClickListener, which drops rapid repeat taps. unbind nulls the same five fields but
 * leaves the click listener on the button view.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;

public class GrantCheckActivity$$ViewBinder<T extends com.calbetia.androidfire.ui.me.activity.GrantCheckActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_grant_check_Toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.activity_grant_check_Toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.activity_grant_check_spinner, "field 'mSpinner'");
    target.mSpinner = finder.castView(view, R.id.activity_grant_check_spinner, "field 'mSpinner'");
    view = finder.findRequiredView(source, R.id.activity_grant_check_editText_value, "field 'mEditTextValue'");
    target.mEditTextValue = finder.castView(view, R.id.activity_grant_check_editText_value, "field 'mEditTextValue'");
    // The description names both the field and the method, so a missing button id reports both in
    // its failure message.
    view = finder.findRequiredView(source, R.id.activity_grant_check_button_Check, "field 'buttonCheck' and method 'checkOnclickListener'");
    target.buttonCheck = finder.castView(view, R.id.activity_grant_check_button_Check, "field 'buttonCheck'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The clicked view p0 is not passed on, since checkOnclickListener takes no argument.
          target.checkOnclickListener();
        }
      });
    view = finder.findRequiredView(source, R.id.activity_grant_check_ImageView_CheckResult, "field 'mImageViewCheckResult'");
    target.mImageViewCheckResult = finder.castView(view, R.id.activity_grant_check_ImageView_CheckResult, "field 'mImageViewCheckResult'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mSpinner = null;
    target.mEditTextValue = null;
    target.buttonCheck = null;
    target.mImageViewCheckResult = null;
  }
}
