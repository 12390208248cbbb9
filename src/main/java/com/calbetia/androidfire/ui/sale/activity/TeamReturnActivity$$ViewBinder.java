/*
 * Looks up the toolbar, tab layout and view pager of a TeamReturnActivity by resource id and casts
 * each into its field, then nulls those fields on unbind.
 */
package com.calbetia.androidfire.ui.sale.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;

public class TeamReturnActivity$$ViewBinder<T extends TeamReturnActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is used in the error if the required view is absent or cannot be cast.
    view = finder.findRequiredView(source, R.id.activity_team_return_Toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.activity_team_return_Toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.activity_team_return_tabs, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.activity_team_return_tabs, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.activity_team_return_ViewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.activity_team_return_ViewPager, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the views once the activity no longer needs them.
    target.mToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
