/*
 * Finds the order list RecyclerView by id in the given source and assigns it to the fragment's
 * mRecyclerView field. unbind sets that field back to null so the fragment stops holding the view.
 */
package com.calbetia.androidfire.ui.sale.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;

public class JuniorOrderInfoFragment$$ViewBinder<T extends JuniorOrderInfoFragment>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fragment_order_center_RecyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.fragment_order_center_RecyclerView, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
