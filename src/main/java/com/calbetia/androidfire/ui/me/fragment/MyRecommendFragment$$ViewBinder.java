/*
 * Binds a MyRecommendFragment's five view fields to the views with matching ids in source, and
 * sends clicks on the call and copy views to the fragment's callOnclick. Each lookup uses
 * findRequiredView, so bind fails at once on an absent id instead of leaving a field null, and
 * castView checks that the view has the field's type. bind has to run once the fragment's layout
 * exists; unbind then nulls the fields so the fragment stops holding its views.
 */
package com.calbetia.androidfire.ui.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;

// Generated code from Butter Knife. Do not modify!
public class MyRecommendFragment$$ViewBinder<T extends com.calbetia.androidfire.ui.me.fragment.MyRecommendFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_my_recommend_ImageView_Avatar, "field 'mImageViewAvatar'");
    target.mImageViewAvatar = finder.castView(view, R.id.fragment_my_recommend_ImageView_Avatar, "field 'mImageViewAvatar'");
    view = finder.findRequiredView(source, R.id.fragment_my_recommend_TextView_Name, "field 'mTextViewName'");
    target.mTextViewName = finder.castView(view, R.id.fragment_my_recommend_TextView_Name, "field 'mTextViewName'");
    view = finder.findRequiredView(source, R.id.fragment_my_recommend_TextView_Mobile, "field 'mTextViewMobile'");
    target.mTextViewMobile = finder.castView(view, R.id.fragment_my_recommend_TextView_Mobile, "field 'mTextViewMobile'");
    view = finder.findRequiredView(source, R.id.fragment_my_recommend_TextView_WeiXin, "field 'mTextViewWeiXin'");
    target.mTextViewWeiXin = finder.castView(view, R.id.fragment_my_recommend_TextView_WeiXin, "field 'mTextViewWeiXin'");
    // The call view is both stored in a field and given a listener, while the copy view is never
    // stored, so the fragment reaches it only through the View passed to callOnclick.
    view = finder.findRequiredView(source, R.id.fragment_my_recommend_textView_Call, "field 'mTextViewCall' and method 'callOnclick'");
    target.mTextViewCall = finder.castView(view, R.id.fragment_my_recommend_textView_Call, "field 'mTextViewCall'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // previous one, so a fast double tap runs callOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.callOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_my_recommend_textView_WeiXin_Copy, "method 'callOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.callOnclick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mImageViewAvatar = null;
    target.mTextViewName = null;
    target.mTextViewMobile = null;
    target.mTextViewWeiXin = null;
    target.mTextViewCall = null;
  }
}
