/*
 * Wires the fragment's layout views into its fields and routes taps to its click handler,
 * following the @Bind and @OnClick annotations on CareMainFragment. bind runs once per inflated
 * view hierarchy. For each id it looks the view up with findRequiredView, which fails with the
 * quoted description if the layout lacks that id, then casts the view and stores it in the
 * matching field. Eleven views, one of them also a bound field, get a debouncing listener that
 * forwards to personInfoOnclick. unbind clears only the seventeen stored fields.
 */
package com.calbetia.androidfire.ui.main.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;
import com.calbetia.common.commonwidget.NormalTitleBar;

/**
 * The type parameter lets the same binder serve subclasses of CareMainFragment. The fields it
 * assigns must stay non-private and in this package, or these direct assignments would not
 * compile.
 */
public class CareMainFragment$$ViewBinder<T extends CareMainFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the Finder searches for each id, and every lookup is required, so the layout
   * must already be inflated. The one local view variable is reused for every lookup in turn.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error raised when the id is missing, naming the
    // field or method that needed it.
    view = finder.findRequiredView(source, R.id.img_logo, "field 'imgLogo'");
    // castView casts the found view to the field's declared type, so a layout view of another
    // class fails here, again with the same description.
    target.imgLogo = finder.castView(view, R.id.img_logo, "field 'imgLogo'");
    view = finder.findRequiredView(source, R.id.fra_care_main_NormalTitleBar, "field 'normalTitleBar'");
    target.normalTitleBar = finder.castView(view, R.id.fra_care_main_NormalTitleBar, "field 'normalTitleBar'");
    view = finder.findRequiredView(source, R.id.fra_care_main_tv_NickName, "field 'tvNickName'");
    target.tvNickName = finder.castView(view, R.id.fra_care_main_tv_NickName, "field 'tvNickName'");
    view = finder.findRequiredView(source, R.id.fra_care_main_tv_Rank, "field 'tvRank'");
    target.tvRank = finder.castView(view, R.id.fra_care_main_tv_Rank, "field 'tvRank'");
    view = finder.findRequiredView(source, R.id.fra_care_main_tv_Describe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.fra_care_main_tv_Describe, "field 'tvDescribe'");
    view = finder.findRequiredView(source, R.id.fra_care_main_willConfirm, "field 'buttonWillConfirm'");
    target.buttonWillConfirm = finder.castView(view, R.id.fra_care_main_willConfirm, "field 'buttonWillConfirm'");
    view = finder.findRequiredView(source, R.id.fra_care_main_willPay, "field 'buttonWillPay'");
    target.buttonWillPay = finder.castView(view, R.id.fra_care_main_willPay, "field 'buttonWillPay'");
    view = finder.findRequiredView(source, R.id.fra_care_main_willSendOutGoods, "field 'buttonWillSendOutGoods'");
    target.buttonWillSendOutGoods = finder.castView(view, R.id.fra_care_main_willSendOutGoods, "field 'buttonWillSendOutGoods'");
    view = finder.findRequiredView(source, R.id.fra_care_main_SendOutGoods, "field 'buttonSendOutGoods'");
    target.buttonSendOutGoods = finder.castView(view, R.id.fra_care_main_SendOutGoods, "field 'buttonSendOutGoods'");
    view = finder.findRequiredView(source, R.id.fra_care_main_complete, "field 'buttonComplete'");
    target.buttonComplete = finder.castView(view, R.id.fra_care_main_complete, "field 'buttonComplete'");
    view = finder.findRequiredView(source, R.id.fra_care_main_LL_MyVCoin, "field 'llMyVCoin'");
    target.llMyVCoin = finder.castView(view, R.id.fra_care_main_LL_MyVCoin, "field 'llMyVCoin'");
    view = finder.findRequiredView(source, R.id.fra_care_main_LL_MyAccumulation, "field 'llMyAccumulation'");
    target.llMyAccumulation = finder.castView(view, R.id.fra_care_main_LL_MyAccumulation, "field 'llMyAccumulation'");
    view = finder.findRequiredView(source, R.id.fra_care_main1_Button_Invite_Agency, "field 'btnInviteAgency'");
    target.btnInviteAgency = finder.castView(view, R.id.fra_care_main1_Button_Invite_Agency, "field 'btnInviteAgency'");
    view = finder.findRequiredView(source, R.id.fra_care_main1_textView_Credits, "field 'mTextViewCredits'");
    target.mTextViewCredits = finder.castView(view, R.id.fra_care_main1_textView_Credits, "field 'mTextViewCredits'");
    view = finder.findRequiredView(source, R.id.fra_care_main1_textView_VCoin, "field 'mTextViewVCoin'");
    target.mTextViewVCoin = finder.castView(view, R.id.fra_care_main1_textView_VCoin, "field 'mTextViewVCoin'");
    // This view is both a bound field and a click source, so the lookup description names both,
    // while the cast on the next line uses a field-only description.
    view = finder.findRequiredView(source, R.id.fra_care_main1_textView_Sign, "field 'mTextViewSign' and method 'personInfoOnclick'");
    target.mTextViewSign = finder.castView(view, R.id.fra_care_main1_textView_Sign, "field 'mTextViewSign'");
    // DebouncingOnClickListener keeps one enabled flag shared by every such listener. It lets a
    // click through only when enabled, then turns itself off until the view's message queue
    // re-enables it. A quick double tap therefore starts one activity or sends one sign request,
    // not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is final so the anonymous listener can capture it. p0 is the clicked view, and
        // personInfoOnclick chooses its branch from that view's id.
        target.personInfoOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fra_care_main1_SwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.fra_care_main1_SwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    // From here on the views are click sources only. The fragment keeps no field for them, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.fra_care_main1_button_grant, "method 'personInfoOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.personInfoOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fra_care_main1_LinearLayout_V_Coin_Mall, "method 'personInfoOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.personInfoOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fra_care_main1_Button_My_Agency, "method 'personInfoOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.personInfoOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fra_care_main1_button_Joint, "method 'personInfoOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.personInfoOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fra_care_main1_Button_Grant_Check, "method 'personInfoOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.personInfoOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fra_care_main1_Button_My_Accumulate, "method 'personInfoOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.personInfoOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fra_care_main1_button_Client_Service, "method 'personInfoOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.personInfoOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fra_care_main1_Button_Regrade, "method 'personInfoOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.personInfoOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fra_care_main1_button_Lottery, "method 'personInfoOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.personInfoOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fra_care_main1_button_prize, "method 'personInfoOnclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.personInfoOnclick(p0);
      }
    });
  }

  /**
   * Sets each bound field back to null so the fragment stops referencing the old view hierarchy.
   * The click listeners installed by bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.imgLogo = null;
    target.normalTitleBar = null;
    target.tvNickName = null;
    target.tvRank = null;
    target.tvDescribe = null;
    target.buttonWillConfirm = null;
    target.buttonWillPay = null;
    target.buttonWillSendOutGoods = null;
    target.buttonSendOutGoods = null;
    target.buttonComplete = null;
    target.llMyVCoin = null;
    target.llMyAccumulation = null;
    target.btnInviteAgency = null;
    target.mTextViewCredits = null;
    target.mTextViewVCoin = null;
    target.mTextViewSign = null;
    target.mSwipeRefreshLayout = null;
  }
}
