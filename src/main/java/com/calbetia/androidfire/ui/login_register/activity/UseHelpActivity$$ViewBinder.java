/*
 * Attaches the help screen's toolbar and image view to the activity's fields by layout id. unbind
 * nulls both again. Neither view gets a listener here.
 */
package com.calbetia.androidfire.ui.login_register.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;

public class UseHelpActivity$$ViewBinder<T extends UseHelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_use_help_Toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.activity_use_help_Toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.activity_use_help_ImageView, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.activity_use_help_ImageView, "field 'mImageView'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mImageView = null;
  }
}
