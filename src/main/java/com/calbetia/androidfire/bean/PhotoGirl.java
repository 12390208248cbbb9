package com.calbetia.androidfire.bean;

/**
 * One photo of GirlData; nothing reads its fields.
 */
public class PhotoGirl {
}
