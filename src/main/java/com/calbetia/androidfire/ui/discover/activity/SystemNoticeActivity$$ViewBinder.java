/*
 * Fills the system notice activity's list and toolbar fields from the inflated source by id,
 * casting each found view to its field type. unbind sets both fields back to null so the activity
 * no longer keeps the views. A missing id is reported with the quoted field name.
 */
package com.calbetia.androidfire.ui.discover.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;

public class SystemNoticeActivity$$ViewBinder<T extends com.calbetia.androidfire.ui.discover.activity.SystemNoticeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_system_notice_RecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.activity_system_notice_RecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.activity_system_notice_Toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.activity_system_notice_Toolbar, "field 'mToolbar'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mToolbar = null;
  }
}
