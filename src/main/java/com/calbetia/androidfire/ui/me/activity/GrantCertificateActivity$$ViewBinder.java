/*
 * Binds the certificate screen's seven views to the target's fields. bind looks up each id in the
 * source and assigns the cast view to the matching field. unbind sets those same seven fields back
 * to null. bind must run after the layout holding these ids exists, and the fields stay null after
 * unbind until bind runs again.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calbetia.androidfire.R;

public class GrantCertificateActivity$$ViewBinder<T extends com.calbetia.androidfire.ui.me.activity.GrantCertificateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which fails with the quoted field description if the id is
   * absent. So a layout that drops any of these ids stops binding at that point, and the fields
   * after it are never set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_grant_certificate_Toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.activity_grant_certificate_Toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.activity_grant_certificate_textView_ID, "field 'mTextViewID'");
    target.mTextViewID = finder.castView(view, R.id.activity_grant_certificate_textView_ID, "field 'mTextViewID'");
    view = finder.findRequiredView(source, R.id.activity_grant_certificate_textView_GrantSeriesNumber, "field 'mTextViewGrantSeriesNumber'");
    target.mTextViewGrantSeriesNumber = finder.castView(view, R.id.activity_grant_certificate_textView_GrantSeriesNumber, "field 'mTextViewGrantSeriesNumber'");
    view = finder.findRequiredView(source, R.id.activity_grant_certificate_textView_GrantCompany, "field 'mTextViewGrantCompany'");
    target.mTextViewGrantCompany = finder.castView(view, R.id.activity_grant_certificate_textView_GrantCompany, "field 'mTextViewGrantCompany'");
    view = finder.findRequiredView(source, R.id.activity_grant_certificate_textView_GrantDate, "field 'mTextViewGrantDate'");
    target.mTextViewGrantDate = finder.castView(view, R.id.activity_grant_certificate_textView_GrantDate, "field 'mTextViewGrantDate'");
    view = finder.findRequiredView(source, R.id.activity_grant_certificate_ImageView_GrantCertificate, "field 'mImageViewGrantCertificate'");
    target.mImageViewGrantCertificate = finder.castView(view, R.id.activity_grant_certificate_ImageView_GrantCertificate, "field 'mImageViewGrantCertificate'");
    view = finder.findRequiredView(source, R.id.activity_grant_certificate_textView_Error, "field 'mTextViewError'");
    target.mTextViewError = finder.castView(view, R.id.activity_grant_certificate_textView_Error, "field 'mTextViewError'");
  }

  /**
   * Only fields are touched here, because bind registers no listeners on this screen. Clearing
   * them stops the target from holding views after its layout is gone.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTextViewID = null;
    target.mTextViewGrantSeriesNumber = null;
    target.mTextViewGrantCompany = null;
    target.mTextViewGrantDate = null;
    target.mImageViewGrantCertificate = null;
    target.mTextViewError = null;
  }
}
