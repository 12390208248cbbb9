package com.calbetia.androidfire.ui.home.adapter;

/**
 * 单选列表Adapter
 */
public class BgSingleChoiceRecyAdapter {
}
