package com.calbetia.androidfire.ui.me.bean;

/**
 * Result of an image upload (no field is read).
 */
public class UploadResult {
}
