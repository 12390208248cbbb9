// Stand-in for the social sharing SDK's WeChat platform (cn.sharesdk.wechat.friends): its name.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
