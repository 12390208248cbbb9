/*
 * Binds MyAgencyFragment's one view field. bind looks up the RecyclerView by id in the given
 * source and casts it into mRecyclerView, and unbind sets that field back to null so the fragment
 * no longer holds the view.
 */
package com.calbetia.androidfire.ui.me.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;

/**
 * 代理列表
 */

public class MyAgencyFragment$$ViewBinder<T extends com.calbetia.androidfire.ui.me.fragment.MyAgencyFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field, so a lookup that finds no view reports which
        // field it was for.
        view = finder.findRequiredView(source, R.id.fragment_my_agency_RecyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.fragment_my_agency_RecyclerView, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
