package com.calbetia.androidfire.ui.home.adapter;

/**
 * Type of InviteAgencyActivity's unused adapter field (the screen lists its levels with
 * BgSingleChoiceListAdapter); nothing reads a member of it.
 */
public class BgSingleChoiceRecyAdapter {
}
