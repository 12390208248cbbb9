package com.calbetia.androidfire.ui.home.view;

/**
 * 人员
 */
public class Person {
}
