/*
 * Defaults for a like animation that rises 60 and fades out over 800 ms.
 */
package com.calbetia.androidfire.ui.zone.widget;

import com.calbetia.androidfire.R;

/**
 * 点赞动画
 */
public interface IGoodView {
    public static final int TEXT_SIZE = 16;// 文字大小
    /**
     * A color resource id, not a color value, so it must be resolved through resources before use.
     */
    public static final int TEXT_COLOR = R.color.black;// 文字颜色
    public static final String TEXT = "";// 文字
    public static final int DURATION = 800;// 动画持续时间 毫秒
    public static final int DISTANCE = 60;// 向上浮动的距离
    public static final float FROM_ALPHA = 1.0f;// 透明度
    public static final float TO_ALPHA = 0.0f;// 透明度
    public static final int FROM_Y_DELTA = 0;
    public static final int TO_Y_DELTA = 60;// 浮动的距离
}
