/*
 * Implements the Zxing start presenter with no members of its own.
 */
package com.calbetia.androidfire.ui.home.presenter;

import com.calbetia.androidfire.ui.home.contract.ZxingStartContract;

public class ZxingStartPresenter extends ZxingStartContract.Presenter {

}
