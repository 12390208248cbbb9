/*
 * Connects the team-reward detail screen's views to a BenefitReturnDetailActivity. bind finds each
 * of eight views by id and casts it into the matching field, then attaches a click handler to the
 * call icon. unbind sets the eight fields back to null.
 */
package com.calbetia.androidfire.ui.sale.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;

public class BenefitReturnDetailActivity$$ViewBinder<T extends BenefitReturnDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with the quoted description if its id is absent, so every one of these
        // ids has to be present in the activity's layout.
        view = (View) finder.findRequiredView(source, R.id.activity_benefit_return_Toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.activity_benefit_return_Toolbar, "field 'mToolbar'");

        view = (View) finder.findRequiredView(source, R.id.activity_benefit_return_RecyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.activity_benefit_return_RecyclerView, "field 'mRecyclerView'");

        view = (View) finder.findRequiredView(source, R.id.activity_benefit_return_ImageView_Avatar, "field 'mImageView'");
        target.mImageView = finder.castView(view, R.id.activity_benefit_return_ImageView_Avatar, "field 'mImageView'");

        view = (View) finder.findRequiredView(source, R.id.activity_benefit_return_textView_NickName, "field 'mTextViewNickName'");
        target.mTextViewNickName = finder.castView(view, R.id.activity_benefit_return_textView_NickName, "field 'mTextViewNickName'");

        view = (View) finder.findRequiredView(source, R.id.activity_benefit_return_textView_Mobile, "field 'mTextViewMobile'");
        target.mTextViewMobile = finder.castView(view, R.id.activity_benefit_return_textView_Mobile, "field 'mTextViewMobile'");

        view = (View) finder.findRequiredView(source, R.id.activity_benefit_return_textView_WeiXin, "field 'mTextViewWeiXin'");
        target.mTextViewWeiXin = finder.castView(view, R.id.activity_benefit_return_textView_WeiXin, "field 'mTextViewWeiXin'");

        view = (View) finder.findRequiredView(source, R.id.activity_benefit_return_TextView_AddUp, "field 'mTextViewAddUp'");
        target.mTextViewAddUp = finder.castView(view, R.id.activity_benefit_return_TextView_AddUp, "field 'mTextViewAddUp'");

        view = (View) finder.findRequiredView(source, R.id.activity_benefit_return_TextView_Description, "field 'mTextViewDescription'");
        target.mTextViewDescription = finder.castView(view, R.id.activity_benefit_return_TextView_Description, "field 'mTextViewDescription'");

        // The call icon is looked up only to attach a listener and is kept in no field.
        view = (View) finder.findRequiredView(source, R.id.activity_benefit_return_ImageView_Call, "method 'imageViewCallOnclick'");
        // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession,
        // so one tap opens one confirmation dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imageViewCallOnclick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The listener on the call icon is not removed here; only the view fields are set to null.
        target.mToolbar = null;
        target.mRecyclerView = null;

        target.mImageView = null;
        target.mTextViewNickName = null;
        target.mTextViewMobile = null;
        target.mTextViewWeiXin = null;
        target.mTextViewAddUp = null;
        target.mTextViewDescription = null;
    }
}
