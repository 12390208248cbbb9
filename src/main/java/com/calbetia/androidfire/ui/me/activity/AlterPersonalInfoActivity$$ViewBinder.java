/*
 * Binds the personal-info editing screen. bind looks up the toolbar and the text field by id,
 * casts them and stores them on the target. It also gives the confirm button a debounced click
 * handler that calls confirmButtonOnclickListener. unbind clears the two fields.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;

public class AlterPersonalInfoActivity$$ViewBinder<T extends AlterPersonalInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.activity_alter_personal_info_Toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.activity_alter_personal_info_Toolbar, "field 'mToolbar'");
    view = (View) finder.findRequiredView(source, R.id.activity_alter_personal_info_editText, "field 'mEditTextAlterInfomation'");
    target.mEditTextAlterInfomation = (EditText) finder.castView(view, R.id.activity_alter_personal_info_editText, "field 'mEditTextAlterInfomation'");
    // The confirm button is looked up only to attach the handler, so it has no field and unbind
    // clears nothing for it.
    view = (View) finder.findRequiredView(source, R.id.activity_alter_personal_info_button_ConfirmAlter, "method 'confirmButtonOnclickListener'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmButtonOnclickListener();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mEditTextAlterInfomation = null;
  }
}
