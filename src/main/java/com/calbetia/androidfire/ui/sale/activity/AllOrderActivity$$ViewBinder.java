/*
 * Connects the order-list screen's toolbar and recycler view to an AllOrderActivity. bind looks up
 * each view by id and casts it into the target's field, and unbind sets those same two fields back
 * to null.
 */
package com.calbetia.androidfire.ui.sale.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;

public class AllOrderActivity$$ViewBinder<T extends AllOrderActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description in its message if this id is
        // absent, so both ids must exist in the layout being bound.
        view = (View) finder.findRequiredView(source, R.id.activity_all_order_Toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.activity_all_order_Toolbar, "field 'mToolbar'");

        view = (View) finder.findRequiredView(source, R.id.activity_all_order_RecyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.activity_all_order_RecyclerView, "field 'mRecyclerView'");

    }

    @Override
    public void unbind(T target) {
        // Only the two view fields are cleared here.
        target.mToolbar = null;
        target.mRecyclerView = null;
    }
}
