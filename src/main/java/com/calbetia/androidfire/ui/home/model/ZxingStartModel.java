/*
 * Implements the Zxing start model with no members, since its contract declares none.
 */
package com.calbetia.androidfire.ui.home.model;

import com.calbetia.androidfire.ui.home.contract.ZxingStartContract;

public class ZxingStartModel implements ZxingStartContract.Model {
}
