/*
 * Binds HomeMainFragment's views for ButterKnife. bind finds the list, the loading tip, the
 * refresh layout and the search bar and stores them in the target's fields. It also sends clicks
 * from the search bar and two image buttons to topOnClick. unbind nulls the four fields but leaves
 * the listeners on the views.
 */
package com.calbetia.androidfire.ui.main.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;

public class HomeMainFragment$$ViewBinder<T extends HomeMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fra_home_main_RecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.fra_home_main_RecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.fra_home_main_LoadedTip, "field 'loadingTip'");
    target.loadingTip = finder.castView(view, R.id.fra_home_main_LoadedTip, "field 'loadingTip'");
    view = finder.findRequiredView(source, R.id.fra_home_main_SwipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.fra_home_main_SwipeRefreshLayout, "field 'swipeRefreshLayout'");
    // The search bar is both a field and a click source, so one lookup serves both the cast and
    // the listener; its description names both for the error message.
    view = finder.findRequiredView(source, R.id.fra_home_main_LinearLayout_Search, "field 'llSearchLayout' and method 'topOnClick'");
    target.llSearchLayout = finder.castView(view, R.id.fra_home_main_LinearLayout_Search, "field 'llSearchLayout'");
    // Debounced so repeated taps that arrive before the listener re-enables itself reach
    // topOnClick once; topOnClick then picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.topOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fra_home_main_ImageButton_Scan, "method 'topOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.topOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fra_home_main_ImageButton_ShoppingCart, "method 'topOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.topOnClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.loadingTip = null;
    target.swipeRefreshLayout = null;
    target.llSearchLayout = null;
  }
}
