// Stand-in for the gallery picker's ImgSelConfig (com.yuyh.library.imgsel): built with
// ImgSelConfig.Builder. The stand-in picker shows nothing, so the settings are not kept.
package com.yuyh.library.imgsel;

public class ImgSelConfig {

    public static class Builder {

        public Builder(ImageLoader loader) {
        }

        public Builder multiSelect(boolean multiSelect) {
            return this;
        }

        public Builder btnBgColor(int color) {
            return this;
        }

        public Builder titleBgColor(int color) {
            return this;
        }

        public Builder statusBarColor(int color) {
            return this;
        }

        public Builder backResId(int resId) {
            return this;
        }

        public Builder title(String title) {
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            return this;
        }

        public ImgSelConfig build() {
            return new ImgSelConfig();
        }
    }
}
