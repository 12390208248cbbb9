/*
 * Tells whether a text is a web address; null gives false rather than throwing.
 */
package com.calbetia.common.commonutils;

import java.util.regex.Pattern;

/**
 * Text format checks.
 */
public class FormatUtil {
    private static final Pattern URL = Pattern.compile("^((https?|ftp)://|www\\.)\\S+$", Pattern.CASE_INSENSITIVE);

    public static boolean isURL(String text) {
        return text != null && URL.matcher(text).matches();
    }
}
