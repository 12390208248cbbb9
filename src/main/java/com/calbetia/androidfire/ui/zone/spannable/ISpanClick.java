/*
 * Callback for a click on a span, given the clicked position.
 */
package com.calbetia.androidfire.ui.zone.spannable;

public interface ISpanClick {
    void onClick(int position);

}
