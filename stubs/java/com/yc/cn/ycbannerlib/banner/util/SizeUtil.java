// Stand-in for the banner library's SizeUtil (com.yc.cn.ycbannerlib): dp to pixels.
package com.yc.cn.ycbannerlib.banner.util;

import android.content.Context;

public class SizeUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
