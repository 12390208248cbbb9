/*
 * Declares an interface with no members, so it defines no model, view or presenter types.
 */
package com.calbetia.androidfire.ui.me.contract;

public interface UploadAvatarContract {
}
