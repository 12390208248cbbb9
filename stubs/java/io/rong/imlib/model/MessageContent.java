// Stand-in for the chat cloud's MessageContent (io.rong.imlib.model): the base of every message
// kind; it may carry the sender's UserInfo.
package io.rong.imlib.model;

public abstract class MessageContent {

    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
