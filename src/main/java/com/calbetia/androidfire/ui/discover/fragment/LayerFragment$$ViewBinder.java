/*
 * Wires a LayerFragment's view fields and click handlers to the views of its inflated layout, and
 * later clears those fields. bind looks up each id in the source, casts the view to the field's
 * declared type and stores it on the target. Where a method is declared for the view, bind also
 * attaches a debounced listener that forwards to that method. unbind sets every stored view field
 * back to null, so bind must run after the layout exists and unbind only once the views are no
 * longer used.
 */
package com.calbetia.androidfire.ui.discover.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;

/**
 * The T bound lets one binder serve LayerFragment or any subclass, because it only touches fields
 * and methods declared on LayerFragment.
 */
public class LayerFragment$$ViewBinder<T extends LayerFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so a missing id makes the whole bind fail instead
   * of leaving a null field. The quoted string only labels which field or method the failure
   * concerns.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.heart_layout, "field 'heartLayout'");
    // castView turns the found View into the field's declared type, here HeartLayout, and reuses
    // the same id and label for its error message.
    target.heartLayout = finder.castView(view, R.id.heart_layout, "field 'heartLayout'");
    view = finder.findRequiredView(source, R.id.view_layer_CustomRoundView_Avatar, "field 'mCustomRoundViewAvatar'");
    target.mCustomRoundViewAvatar = finder.castView(view, R.id.view_layer_CustomRoundView_Avatar, "field 'mCustomRoundViewAvatar'");
    view = finder.findRequiredView(source, R.id.view_layer_TextView_NickName, "field 'mTextViewNickName'");
    target.mTextViewNickName = finder.castView(view, R.id.view_layer_TextView_NickName, "field 'mTextViewNickName'");
    view = finder.findRequiredView(source, R.id.view_layer_TextView_LiveRoomID, "field 'mTextViewLiveRoomID'");
    target.mTextViewLiveRoomID = finder.castView(view, R.id.view_layer_TextView_LiveRoomID, "field 'mTextViewLiveRoomID'");
    // The label names both a field and a method because this one view is stored in mTextViewFollow
    // and also receives the click handler attached just below.
    view = finder.findRequiredView(source, R.id.view_layer_TextView_Follow, "field 'mTextViewFollow' and method 'clickListener'");
    target.mTextViewFollow = finder.castView(view, R.id.view_layer_TextView_Follow, "field 'mTextViewFollow'");
    // DebouncingOnClickListener calls doClick only while its shared enabled flag is set. A second
    // tap in quick succession, on this view or on another debounced view, is therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickListener();
      }
    });
    view = finder.findRequiredView(source, R.id.view_layer_TextView_LikeCount, "field 'mTextViewLikeCount'");
    target.mTextViewLikeCount = finder.castView(view, R.id.view_layer_TextView_LikeCount, "field 'mTextViewLikeCount'");
    view = finder.findRequiredView(source, R.id.llpicimage, "field 'llpicimage'");
    target.llpicimage = finder.castView(view, R.id.llpicimage, "field 'llpicimage'");
    view = finder.findRequiredView(source, R.id.rlsentimenttime, "field 'rlsentimenttime'");
    target.rlsentimenttime = finder.castView(view, R.id.rlsentimenttime, "field 'rlsentimenttime'");
    view = finder.findRequiredView(source, R.id.hlvaudience, "field 'hlvaudience'");
    target.hlvaudience = finder.castView(view, R.id.hlvaudience, "field 'hlvaudience'");
    // Labels always use the field name, not the id, so chat_listview appears as lvmessage and
    // iv_privatechat appears as tvSendone.
    view = finder.findRequiredView(source, R.id.chat_listview, "field 'lvmessage'");
    target.lvmessage = finder.castView(view, R.id.chat_listview, "field 'lvmessage'");
    view = finder.findRequiredView(source, R.id.iv_privatechat, "field 'tvSendone' and method 'clickPrivateChat'");
    target.tvSendone = finder.castView(view, R.id.iv_privatechat, "field 'tvSendone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPrivateChat();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_gift, "field 'tvSendtwo' and method 'clickGift'");
    target.tvSendtwo = finder.castView(view, R.id.iv_gift, "field 'tvSendtwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGift();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "field 'tvSendthree' and method 'clickShare'");
    target.tvSendthree = finder.castView(view, R.id.iv_share, "field 'tvSendthree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShare();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "field 'tvSendfor' and method 'clickClose'");
    target.tvSendfor = finder.castView(view, R.id.iv_close, "field 'tvSendfor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
    view = finder.findRequiredView(source, R.id.etInput, "field 'etInput'");
    target.etInput = finder.castView(view, R.id.etInput, "field 'etInput'");
    view = finder.findRequiredView(source, R.id.iv_publicchat, "field 'tvChat' and method 'clickChat'");
    target.tvChat = finder.castView(view, R.id.iv_publicchat, "field 'tvChat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChat();
      }
    });
    view = finder.findRequiredView(source, R.id.sendInput, "field 'sendInput' and method 'clickSendChat'");
    target.sendInput = finder.castView(view, R.id.sendInput, "field 'sendInput'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSendChat();
      }
    });
    view = finder.findRequiredView(source, R.id.llinputparent, "field 'llInputParent'");
    target.llInputParent = finder.castView(view, R.id.llinputparent, "field 'llInputParent'");
    view = finder.findRequiredView(source, R.id.giftRoot, "field 'giftRoot'");
    target.giftRoot = finder.castView(view, R.id.giftRoot, "field 'giftRoot'");
    // The heart button is bound only for its click and no field holds it, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.btn_heart, "method 'heartOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.heartOnClick();
      }
    });
  }

  /**
   * Only the nineteen view fields are nulled here; the click listeners attached in bind are not
   * removed.
   */
  @Override public void unbind(T target) {
    target.heartLayout = null;
    target.mCustomRoundViewAvatar = null;
    target.mTextViewNickName = null;
    target.mTextViewLiveRoomID = null;
    target.mTextViewFollow = null;
    target.mTextViewLikeCount = null;
    target.llpicimage = null;
    target.rlsentimenttime = null;
    target.hlvaudience = null;
    target.lvmessage = null;
    target.tvSendone = null;
    target.tvSendtwo = null;
    target.tvSendthree = null;
    target.tvSendfor = null;
    target.etInput = null;
    target.tvChat = null;
    target.sendInput = null;
    target.llInputParent = null;
    target.giftRoot = null;
  }
}
