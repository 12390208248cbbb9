/*
 * Binds the agency screen's toolbar, tab strip and view pager to the activity's fields by resource
 * id, casting each view to its field type. Unbind nulls the same three fields so the activity no
 * longer holds the views.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;

public class MyAgencyActivity$$ViewBinder<T extends MyAgencyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name goes into the error that findRequiredView raises when this id is
    // missing from the inflated layout.
    view = finder.findRequiredView(source, R.id.activity_my_agency_Toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.activity_my_agency_Toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.activity_my_agency_tabs, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.activity_my_agency_tabs, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.activity_my_agency_view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.activity_my_agency_view_pager, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
