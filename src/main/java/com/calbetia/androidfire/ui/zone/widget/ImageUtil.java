/*
 * Resolves image paths: empty gives "", while values lacking "http" that aren't existing files get
 * BASE_PHOTO_URL prepended, and all others pass through unchanged.
 */
package com.calbetia.androidfire.ui.zone.widget;

import android.text.TextUtils;

import java.io.File;

public class ImageUtil {
	private static String BASE_PHOTO_URL = "";

	public static String getImageUrl(String path) {
		String url = "";
		if (!TextUtils.isEmpty(path)) {
			if (!path.contains("http") && !new File(path).isFile()) {
				url = BASE_PHOTO_URL + path;
			} else {
				url = path;
			}
		}
		return url;
	}
}
