/*
 * Binds PackageListFragment's RecyclerView field from its layout when bound and clears it when
 * unbound; bind must run before the fragment touches mRecyclerView.
 */
package com.calbetia.androidfire.ui.hierarchy.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;

public class PackageListFragment$$ViewBinder<T extends PackageListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is looked up by id, and the quoted field description is what ButterKnife reports if
    // the view is missing.
    view = finder.findRequiredView(source, R.id.fragment_package_list_RecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.fragment_package_list_RecyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
