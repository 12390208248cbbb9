/*
 * Butter Knife binder that finds the five views of HierarchyMainFragment's layout by resource id,
 * assigns them to the fragment's package-visible fields, and sets those fields back to null on
 * unbind.
 */
package com.calbetia.androidfire.ui.hierarchy.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.hierarchy.verticaltabview.MyVerticalTabLayout;

public class HierarchyMainFragment$$ViewBinder<T extends HierarchyMainFragment> implements ButterKnife.ViewBinder<T>{
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_navigation1_MyVerticalTabLayout, "field 'mMyVerticalTabLayout'");
    target.mMyVerticalTabLayout = finder.castView(view, R.id.fragment_navigation1_MyVerticalTabLayout, "field 'mMyVerticalTabLayout'");
    view = finder.findRequiredView(source, R.id.verticalviewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.verticalviewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.fragment_navigation1_ImageView_ShoppingCart, "field 'imageViewShoppingCart'");
    target.imageViewShoppingCart = finder.castView(view, R.id.fragment_navigation1_ImageView_ShoppingCart, "field 'imageViewShoppingCart'");
    view = finder.findRequiredView(source, R.id.fragment_navigation1_TabLayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.fragment_navigation1_TabLayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.fragment_navigation1_SwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.fragment_navigation1_SwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Dropping these references lets the fragment let go of its views; the fields stay null until
    // bind runs again.
    target.mMyVerticalTabLayout = null;
    target.mViewPager = null;
    target.imageViewShoppingCart = null;
    target.mTabLayout = null;
    target.mSwipeRefreshLayout = null;
  }
}
