// Stand-in for the social sharing SDK's ShareSDK (cn.sharesdk.framework): hands out a Platform by
// name; sharing through it sends nothing.
package cn.sharesdk.framework;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform();
    }
}
