/*
 * Callback that receives a position when a gift animation ends.
 */
package com.calbetia.androidfire.ui.discover.view;

public interface GiftAnimListener {
    void giftAnimEnd(int positon);
}
