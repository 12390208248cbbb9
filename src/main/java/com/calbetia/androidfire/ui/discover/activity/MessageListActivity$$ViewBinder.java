/*
 * Copies three views out of the inflated source into the activity's toolbar, swipe-refresh and
 * list fields, and clears them again. bind finds each view by id with findRequiredView and then
 * casts it to the field's type. If an id is not found, the quoted field name is what gets
 * reported. unbind sets all three fields to null so the activity no longer holds the views.
 */
package com.calbetia.androidfire.ui.discover.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;

public class MessageListActivity$$ViewBinder<T extends com.calbetia.androidfire.ui.discover.activity.MessageListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fra_message_list_Toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.fra_message_list_Toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.fra_message_list_SwipRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.fra_message_list_SwipRefreshLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.fra_message_list_RecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.fra_message_list_RecyclerView, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
