package com.calbetia.androidfire.ui.home.view;

/**
 * Element type of InviteAgencyActivity's unused list field; nothing reads a member of it.
 */
public class Person {
}
