/*
 * Plain holder for one gift animation entry, recording who sent it, which gift it was, and two
 * ints for grouping and order, with getters and setters only.
 */
package com.calbetia.androidfire.ui.discover.bean;

/**
 * One entry of the gift animation: who sent which gift.
 */
public class GiftBean {
    /**
     * group and sortNum are stored as given, and nothing in this class orders or groups entries by
     * them.
     */
    private int group;
    private int sortNum;
    /**
     * giftImage and userAvatar are held as ints, while giftName and userName are strings.
     */
    private int giftImage;
    private String giftName;
    private String userName;
    private int userAvatar;

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public int getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(int giftImage) {
        this.giftImage = giftImage;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(int userAvatar) {
        this.userAvatar = userAvatar;
    }
}
