package com.calbetia.androidfire.ui.me.bean;

/**
 * Result of setting the default bank card (no field is read).
 */
public class SetDefaultBankcardResult {
}
