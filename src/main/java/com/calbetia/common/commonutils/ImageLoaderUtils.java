/*
 * Loads images into ImageViews through Glide, from a URL or a resource id. The URL loaders show a
 * flat grey ColorDrawable while loading and on error. They differ only in how the image fills the
 * view: centre-cropped, fitted whole, or cut to a circle by the nested CircleTransform, which
 * Glide applies to the decoded bitmap.
 */
package com.calbetia.common.commonutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Image loading through Glide. Until an image loads, or when it fails, a grey placeholder shows.
 */
public class ImageLoaderUtils {
    /**
     * Opaque light grey (alpha FF), shared by the placeholder and error drawables.
     */
    private static final int PLACEHOLDER_COLOR = 0xFFE0E0E0;

    public static void display(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url)
                .placeholder(new ColorDrawable(PLACEHOLDER_COLOR))
                .error(new ColorDrawable(PLACEHOLDER_COLOR))
                .centerCrop()
                .into(imageView);
    }

    /**
     * Unlike the URL loaders, sets no placeholder or error drawable.
     */
    public static void display(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Loads the whole image, fitted into the view.
     */
    public static void displayBigPhoto(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url)
                .placeholder(new ColorDrawable(PLACEHOLDER_COLOR))
                .error(new ColorDrawable(PLACEHOLDER_COLOR))
                .fitCenter()
                .into(imageView);
    }

    /**
     * Loads the image cut to a circle (avatars).
     */
    public static void displayRound(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url)
                .placeholder(new ColorDrawable(PLACEHOLDER_COLOR))
                .error(new ColorDrawable(PLACEHOLDER_COLOR))
                .transform(new CircleTransform(context))
                .into(imageView);
    }

    /**
     * Glide hands this the decoded bitmap; the result is a square of the source's shorter side
     * with only a centred circle painted.
     */
    private static class CircleTransform extends BitmapTransformation {
        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            int size = Math.min(source.getWidth(), source.getHeight());
            // Cuts the centred square: for a 200x300 source, size is 200 and the cut starts at x
            // 0, y 50.
            Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - size) / 2,
                    (source.getHeight() - size) / 2, size, size);
            // Takes a bitmap of the right size and config from Glide's pool when one is free, and
            // otherwise allocates one below.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Paint paint = new Paint();
            // The CLAMP shader paints the square's own pixels. The circle of radius size/2 touches
            // all four sides, so the corners are not drawn.
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2f;
            new Canvas(result).drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id in its cache key; every CircleTransform gives the same id, so
            // their results count as the same transformation.
            return getClass().getName();
        }
    }
}
