/*
 * Binds MyAgencyFragment1's avatar, name, mobile, WeChat and call views by id into its fields. It
 * also sends clicks on the call view and on the WeChat copy view to the fragment's
 * textViewCallOnclick, which tells the two apart by view id. unbind sets the five view fields back
 * to null and touches nothing else.
 */
package com.calbetia.androidfire.ui.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;

/**
 * 对接人
 */

public class MyAgencyFragment1$$ViewBinder<T extends com.calbetia.androidfire.ui.me.fragment.MyAgencyFragment1>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fragment_layout_agency_for_senior_ImageView_Avatar, "field 'mImageViewAvatar'");
        target.mImageViewAvatar = finder.castView(view, R.id.fragment_layout_agency_for_senior_ImageView_Avatar, "field 'mImageViewAvatar'");
        view = finder.findRequiredView(source, R.id.fragment_my_agency_for_senior_TextView_Name, "field 'mTextViewName'");
        target.mTextViewName = finder.castView(view, R.id.fragment_my_agency_for_senior_TextView_Name, "field 'mTextViewName'");
        view = finder.findRequiredView(source, R.id.fragment_my_agency_for_senior_TextView_Mobile, "field 'mTextViewMobile'");
        target.mTextViewMobile = finder.castView(view, R.id.fragment_my_agency_for_senior_TextView_Mobile, "field 'mTextViewMobile'");
        view = finder.findRequiredView(source, R.id.fragment_my_agency_for_senior_TextView_WeiXin, "field 'mTextViewWeiXin'");
        target.mTextViewWeiXin = finder.castView(view, R.id.fragment_my_agency_for_senior_TextView_WeiXin, "field 'mTextViewWeiXin'");
        // The call view is both a field and a click target, so a single lookup serves both, and
        // the description names both for the error message.
        view = finder.findRequiredView(source, R.id.fragment_my_agency_for_senior_textView_Call, "field 'mTextViewCall' and method 'textViewCallOnclick'");
        target.mTextViewCall = finder.castView(view, R.id.fragment_my_agency_for_senior_textView_Call, "field 'mTextViewCall'");
        // DebouncingOnClickListener drops rapid repeat clicks before doClick forwards the click to
        // the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.textViewCallOnclick(p0);
            }
        });
        // The copy view has no field. It is looked up only so the shared click handler can be
        // attached to it.
        view = finder.findRequiredView(source, R.id.fragment_my_agency_for_senior_textView_WeiXin_Copy, "method 'textViewCallOnclick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.textViewCallOnclick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are set to null. The click listeners stay on their views.
        target.mImageViewAvatar = null;
        target.mTextViewName = null;
        target.mTextViewMobile = null;
        target.mTextViewWeiXin = null;
        target.mTextViewCall = null;
    }
}
