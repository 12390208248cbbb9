/*
 * Holds int codes, numbered from 1, that name host kinds, with a separately kept count constant
 * beside them.
 */
package com.calbetia.androidfire.api;

public class HostType {

    /**
     * 记住修改 TYPE_COUNT
     */
    public static final int NETEASE_NEWS_VIDEO = 1;
    public static final int GANK_GIRL_PHOTO = 2;
    public static final int NEWS_DETAIL_HTML_PHOTO = 3;
    public static final int XUMEI_ALL = 4;

    public static final int TYPE_COUNT = 3;

}
