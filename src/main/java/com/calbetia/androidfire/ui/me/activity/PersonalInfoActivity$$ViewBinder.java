package com.calbetia.androidfire.ui.me.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;

public class PersonalInfoActivity$$ViewBinder<T extends PersonalInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_personal_info_Toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.activity_personal_info_Toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.activity_personal_info_ImageView_Avatar, "field 'mImageViewAvatar' and method 'avatarOnClick'");
    target.mImageViewAvatar = finder.castView(view, R.id.activity_personal_info_ImageView_Avatar, "field 'mImageViewAvatar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.avatarOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.activity_personal_info_editText_NickName, "field 'mEditTextNickName'");
    target.mEditTextNickName = finder.castView(view, R.id.activity_personal_info_editText_NickName, "field 'mEditTextNickName'");
    view = finder.findRequiredView(source, R.id.activity_personal_info_RadioButton_Male, "field 'mRadioButtonMale'");
    target.mRadioButtonMale = finder.castView(view, R.id.activity_personal_info_RadioButton_Male, "field 'mRadioButtonMale'");
    view = finder.findRequiredView(source, R.id.activity_personal_info_RadioButton_Female, "field 'mRadioButtonFemale'");
    target.mRadioButtonFemale = finder.castView(view, R.id.activity_personal_info_RadioButton_Female, "field 'mRadioButtonFemale'");
    view = finder.findRequiredView(source, R.id.activity_personal_info_button_Save, "method 'saveOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.saveOnClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mImageViewAvatar = null;
    target.mEditTextNickName = null;
    target.mRadioButtonMale = null;
    target.mRadioButtonFemale = null;
  }
}
