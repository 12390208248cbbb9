package com.calbetia.androidfire.ui.discover.bean;

/**
 * Describe:礼物类
 */

public class Gift {
    /**
     * Plain public fields with no accessors; giftName is kept separate from name.
     */
    public int giftType;//礼物类型
    public String name;//礼物名字
    public String img;//礼物图片地址
    public int num;//礼物数量
    public String giftName;
}
