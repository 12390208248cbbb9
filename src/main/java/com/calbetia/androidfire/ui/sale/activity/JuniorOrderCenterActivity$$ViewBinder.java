/*
 * Copies the toolbar and recycler view found by their resource ids into the activity's two bound
 * fields on bind, and clears both on unbind.
 */
package com.calbetia.androidfire.ui.sale.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;

public class JuniorOrderCenterActivity$$ViewBinder<T extends JuniorOrderCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent, and castView then converts the view to the
    // field's type; the quoted text names the field in any error.
    view = finder.findRequiredView(source, R.id.activity_junior_order_center_Toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.activity_junior_order_center_Toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.activity_junior_order_center_RecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.activity_junior_order_center_RecyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields after unbind drops the activity's references to the views.
    target.mToolbar = null;
    target.mRecyclerView = null;
  }
}
