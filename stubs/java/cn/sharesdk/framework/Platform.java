// Stand-in for the social sharing SDK's Platform (cn.sharesdk.framework): share() sends nothing and
// reports nothing.
package cn.sharesdk.framework;

public class Platform {

    public void share(ShareParams params) {
    }

    public static class ShareParams {

        public void setText(String text) {
        }

        public void setTitle(String title) {
        }

        public void setTitleUrl(String titleUrl) {
        }

        public void setUrl(String url) {
        }

        public void setShareType(int shareType) {
        }
    }
}
