package com.calbetia.androidfire.ui.main.activity;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;

public class MainActivity$$ViewBinder<T extends com.calbetia.androidfire.ui.main.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_main_TabLayout, "field 'mTabLayout'");
    target.mTabLayout = (TabLayout) finder.castView(view, R.id.act_main_TabLayout, "field 'mTabLayout'");
  }

  @Override public void unbind(T target) {
    target.mTabLayout = null;
  }
}
