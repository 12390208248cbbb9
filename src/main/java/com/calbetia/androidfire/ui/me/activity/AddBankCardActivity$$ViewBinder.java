/*
 * Binds the add-bank-card screen to its activity through ButterKnife. The toolbar and six input
 * fields are looked up by id, cast and stored on the target, and the confirm button gets a click
 * listener that calls confirmButtonOnClickListener. unbind clears the seven view fields; the
 * button itself is never held in a field.
 */
package com.calbetia.androidfire.ui.me.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;

public class AddBankCardActivity$$ViewBinder<T extends com.calbetia.androidfire.ui.me.activity.AddBankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup pairs the id with the field's name, so a failure names the field that has no
    // matching view.
    view = finder.findRequiredView(source, R.id.activity_add_ban_card_Toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.activity_add_ban_card_Toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.activity_add_ban_card_editText_Select_Bank, "field 'mEditTextBankSelect'");
    target.mEditTextBankSelect = finder.castView(view, R.id.activity_add_ban_card_editText_Select_Bank, "field 'mEditTextBankSelect'");
    view = finder.findRequiredView(source, R.id.activity_add_ban_card_editText_Hold_Card, "field 'mEditTextBankHolderForBankCard'");
    target.mEditTextBankHolderForBankCard = finder.castView(view, R.id.activity_add_ban_card_editText_Hold_Card, "field 'mEditTextBankHolderForBankCard'");
    view = finder.findRequiredView(source, R.id.activity_add_ban_card_editText_Card_Serial_Number, "field 'mEditTextBankCardSeriesNumber'");
    target.mEditTextBankCardSeriesNumber = finder.castView(view, R.id.activity_add_ban_card_editText_Card_Serial_Number, "field 'mEditTextBankCardSeriesNumber'");
    view = finder.findRequiredView(source, R.id.activity_add_ban_card_editText_Hold_Mobile_Serial_number, "field 'mEditTextHolderMobileSeriesNumber'");
    target.mEditTextHolderMobileSeriesNumber = finder.castView(view, R.id.activity_add_ban_card_editText_Hold_Mobile_Serial_number, "field 'mEditTextHolderMobileSeriesNumber'");
    view = finder.findRequiredView(source, R.id.activity_add_ban_card_editText_Branch_Bank_Address, "field 'mEditTextBranchBankAddress'");
    target.mEditTextBranchBankAddress = finder.castView(view, R.id.activity_add_ban_card_editText_Branch_Bank_Address, "field 'mEditTextBranchBankAddress'");
    view = finder.findRequiredView(source, R.id.activity_add_ban_card_editText_Branch_Bank_Name, "field 'mEditTextBranchBankName'");
    target.mEditTextBranchBankName = finder.castView(view, R.id.activity_add_ban_card_editText_Branch_Bank_Name, "field 'mEditTextBranchBankName'");
    // The button is required just like the fields, so a layout without it fails bind with the
    // quoted method description.
    view = finder.findRequiredView(source, R.id.activity_add_ban_card_button_Confirm_Commit, "method 'confirmButtonOnClickListener'");
    // DebouncingOnClickListener drops further clicks until the main thread runs its re-enable
    // step, so a quick double tap runs the submit handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmButtonOnClickListener();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the views be released with the layout; the activity must not
    // use these fields after this call.
    target.mToolbar = null;
    target.mEditTextBankSelect = null;
    target.mEditTextBankHolderForBankCard = null;
    target.mEditTextBankCardSeriesNumber = null;
    target.mEditTextHolderMobileSeriesNumber = null;
    target.mEditTextBranchBankAddress = null;
    target.mEditTextBranchBankName = null;
  }
}
