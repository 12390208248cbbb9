/*
 * Looks up the toolbar, count text view and recycler view of a MyGoldRepertoryActivity by resource
 * id and casts each into its field, then nulls those fields on unbind.
 */
package com.calbetia.androidfire.ui.sale.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;

public class MyGoldRepertoryActivity$$ViewBinder<T extends MyGoldRepertoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing view or a view of the wrong type makes the lookup fail with the quoted field
    // description in the message.
    view = finder.findRequiredView(source, R.id.activity_my_gold_repertory_Toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.activity_my_gold_repertory_Toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.activity_my_gold_repertory_textView_Count, "field 'mTextViewCount'");
    target.mTextViewCount = finder.castView(view, R.id.activity_my_gold_repertory_textView_Count, "field 'mTextViewCount'");
    view = finder.findRequiredView(source, R.id.activity_my_gold_repertory_RecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.activity_my_gold_repertory_RecyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the activity's hold on its views after unbind.
    target.mToolbar = null;
    target.mTextViewCount = null;
    target.mRecyclerView = null;
  }
}
