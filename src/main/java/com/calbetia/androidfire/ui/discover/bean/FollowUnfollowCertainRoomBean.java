/*
 * Holds the reply to a follow or unfollow request: onlineid gives the new state and msg carries
 * the server's text, both kept as received.
 */
package com.calbetia.androidfire.ui.discover.bean;

/**
 * 关注/取消关注 a room (live/getfollow); onlineid 1 means now unfollowed.
 */
public class FollowUnfollowCertainRoomBean {
    private int onlineid;
    private String msg;

    public int getOnlineid() {
        return onlineid;
    }

    public void setOnlineid(int onlineid) {
        this.onlineid = onlineid;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
