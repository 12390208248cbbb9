/*
 * Wires the splash screen's logo into its activity: bind looks up the required view by id, casts
 * it to ImageView and stores it in ivLogo, and unbind clears that reference again.
 */
package com.calbetia.androidfire.ui.main.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;

public class SplashActivity$$ViewBinder<T extends com.calbetia.androidfire.ui.main.activity.SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_splash_iv_logo, "field 'ivLogo'");
    target.ivLogo = (ImageView) finder.castView(view, R.id.act_splash_iv_logo, "field 'ivLogo'");
  }

  @Override public void unbind(T target) {
    target.ivLogo = null;
  }
}
