/*
 * ButterKnife binder for SearchActivity. bind looks up the toolbar, the keyword field and the
 * result list by id and assigns them to the activity's package-visible fields. It also hooks the
 * search button to searchOnClick. unbind sets the three fields back to null.
 */
package com.calbetia.androidfire.ui.home.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming the field, when the id is missing, so the layout must
        // contain all four ids.
        view = finder.findRequiredView(source, R.id.activity_search_Toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.activity_search_Toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.activity_search_EditText_Keywords, "field 'etKeywords'");
        target.etKeywords = finder.castView(view, R.id.activity_search_EditText_Keywords, "field 'etKeywords'");
        view = finder.findRequiredView(source, R.id.activity_search_RecyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.activity_search_RecyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.activity_search_Button_Search, "method 'searchOnClick'");
        // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
        // double tap starts one search rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchOnClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.etKeywords = null;
        target.mRecyclerView = null;
    }
}
