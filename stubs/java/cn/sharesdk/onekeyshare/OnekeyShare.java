// Stand-in for the social sharing SDK's share panel OnekeyShare (cn.sharesdk.onekeyshare): show()
// opens nothing and sends nothing.
package cn.sharesdk.onekeyshare;

import android.content.Context;

public class OnekeyShare {

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
    }

    public void setUrl(String url) {
    }

    public void show(Context context) {
    }
}
