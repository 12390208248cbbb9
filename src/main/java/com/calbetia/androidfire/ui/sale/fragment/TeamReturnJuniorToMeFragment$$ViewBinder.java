/*
 * Connects a TeamReturnJuniorToMeFragment to its layout: it finds the total, date and list views
 * by id, assigns them to the fragment's fields, and sends clicks on the previous-month and
 * next-month views to lastAndNextOnClickListener. Both clicks go to the same method, which tells
 * them apart by the clicked view's id. unbind clears only the three view fields; the click
 * listeners stay on their views.
 */
package com.calbetia.androidfire.ui.sale.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;

public class TeamReturnJuniorToMeFragment$$ViewBinder<T extends TeamReturnJuniorToMeFragment>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fragment_junior_return_me_textView_Count_Sum, "field 'mTextViewCountSum'");
        target.mTextViewCountSum = finder.castView(view, R.id.fragment_junior_return_me_textView_Count_Sum, "field 'mTextViewCountSum'");
        view = finder.findRequiredView(source, R.id.fragment_junior_return_me_textView_Date, "field 'mTextViewDate'");
        target.mTextViewDate = finder.castView(view, R.id.fragment_junior_return_me_textView_Date, "field 'mTextViewDate'");
        view = finder.findRequiredView(source, R.id.fragment_junior_return_me_RecyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.fragment_junior_return_me_RecyclerView, "field 'mRecyclerView'");
        // Each listener is a Butter Knife debouncing listener that passes the clicked view on, so
        // the id switch in the fragment decides whether the month goes back or forward.
        view = finder.findRequiredView(source, R.id.fragment_junior_return_me_textView_Last_Month, "method 'lastAndNextOnClickListener'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.lastAndNextOnClickListener(view);
            }
        });
        view = finder.findRequiredView(source, R.id.fragment_junior_return_me_textView_Next_Month, "method 'lastAndNextOnClickListener'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.lastAndNextOnClickListener(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mTextViewCountSum = null;
        target.mTextViewDate = null;
        target.mRecyclerView = null;
    }
}
