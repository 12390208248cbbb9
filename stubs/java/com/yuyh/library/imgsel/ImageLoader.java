// Stand-in for the gallery picker's ImageLoader (com.yuyh.library.imgsel): the caller loads a
// picture path into an ImageView. The stand-in picker shows no pictures, so it is never called.
package com.yuyh.library.imgsel;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
