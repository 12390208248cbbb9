/*
 * Base view for showing one chat message: a RelativeLayout whose subclasses must display a
 * MessageContent in setContent.
 */
package com.calbetia.androidfire.ui.discover.message;

import android.content.Context;
import android.widget.RelativeLayout;

import io.rong.imlib.model.MessageContent;

/**
 * @ClassName: BaseMsgView
 */

public abstract class BaseMsgView extends RelativeLayout {
  public BaseMsgView(Context context) {
    super(context);
  }

  public abstract void setContent(MessageContent content);
}
