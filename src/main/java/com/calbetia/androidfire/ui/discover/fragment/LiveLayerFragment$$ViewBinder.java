/*
 * Attaches the five chat-overlay views from a layout source to a LiveLayerFragment's fields, and
 * detaches them again. bind looks up each view by resource id, casts it to the field's type, and
 * hooks the chat button and the send button to the fragment's shared click handler. unbind nulls
 * the same five fields.
 */
package com.calbetia.androidfire.ui.discover.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calbetia.androidfire.R;
import com.calbetia.androidfire.ui.discover.view.ChatListView;

public class LiveLayerFragment$$ViewBinder<T extends LiveLayerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and its description string
    // names the field and method in that error; castView uses the same string if the type does not
    // match.
    view = finder.findRequiredView(source, R.id.iv_publicchat, "field 'tvChat' and method 'handleOnClickListener'");
    target.tvChat = finder.castView(view, R.id.iv_publicchat, "field 'tvChat'");
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so a double tap reaches handleOnClickListener only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleOnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chat_listview, "field 'lvmessage'");
    target.lvmessage = finder.castView(view, R.id.chat_listview, "field 'lvmessage'");
    view = finder.findRequiredView(source, R.id.llinputparent, "field 'llInputParent'");
    target.llInputParent = finder.castView(view, R.id.llinputparent, "field 'llInputParent'");
    view = finder.findRequiredView(source, R.id.etInput, "field 'etInput'");
    target.etInput = finder.castView(view, R.id.etInput, "field 'etInput'");
    view = finder.findRequiredView(source, R.id.sendInput, "field 'sendInput' and method 'handleOnClickListener'");
    target.sendInput = finder.castView(view, R.id.sendInput, "field 'sendInput'");
    // Both listeners call the same handler, which tells the two buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.handleOnClickListener(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvChat = null;
    target.lvmessage = null;
    target.llInputParent = null;
    target.etInput = null;
    target.sendInput = null;
  }
}
