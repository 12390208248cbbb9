/*
 * Looks up the toolbar, view pager and tab layout of a JuniorOrderCenterActivityWithTab by
 * resource id and stores each in its matching field, then clears those fields on unbind.
 */
package com.calbetia.androidfire.ui.sale.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;

public class JuniorOrderCenterActivityWithTab$$ViewBinder<T extends JuniorOrderCenterActivityWithTab> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes a field description, so Butter Knife can name the field when a required
    // view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.activity_junior_order_center_Toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.activity_junior_order_center_Toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.activity_junior_order_center_view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.activity_junior_order_center_view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.activity_junior_order_center_tabs, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.activity_junior_order_center_tabs, "field 'mTabLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to views that are being torn down.
    target.mToolbar = null;
    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
