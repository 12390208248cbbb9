// Stand-in for the gallery picker screen ImgSelActivity (com.yuyh.library.imgsel): no gallery or
// camera is opened; it finishes at once with RESULT_CANCELED (nothing picked).
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ImgSelActivity extends Activity {

    public static void startActivity(Activity activity, ImgSelConfig config, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImgSelActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
