/*
 * Shrinks an image file in two stages. First a power-of-two subsample is taken while decoding,
 * then an exact scale fits the bitmap to the limits with its aspect ratio kept. The result is then
 * written out. Instances come only from the Builder, whose setters write straight into the one
 * Compressor it holds. The defaults are 612x816, JPEG at quality 80, and the app's cache
 * directory.
 */
package com.calbetia.common.compressorutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks an image to fit maxWidth x maxHeight (keeping its aspect ratio) and writes it in the
 * chosen format and quality to the destination directory as "compressed_" + the source name.
 */
public class Compressor {
    private int maxWidth = 612;
    private int maxHeight = 816;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private int quality = 80;
    private String destinationDirectoryPath;

    /**
     * Private, so the Builder is the only way in; it starts with the cache directory as
     * destination.
     */
    private Compressor(Context context) {
        destinationDirectoryPath = context.getCacheDir().getPath();
    }

    /**
     * Returns the source file itself when it cannot be decoded as an image.
     */
    public File compressToFile(File imageFile) {
        String path = imageFile.getAbsolutePath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills outWidth and outHeight only and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles the sample while half the current size still reaches both limits, so the decode
        // never drops below them. For 3000x4000 with 612x816: 1500x2000 gives 2, 750x1000 gives 4,
        // then 375x500 stops the loop, so sampleSize is 4.
        while (options.outWidth / (sampleSize * 2) >= maxWidth && options.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // A file that is no image decodes to null.
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return imageFile;
        }
        // For 750x1000 both quotients are 0.816, giving 612x816. A ratio of 1 or more leaves a
        // smaller image at its own size.
        float ratio = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        if (ratio < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * ratio),
                    Math.round(bitmap.getHeight() * ratio), true);
        }
        File dir = new File(destinationDirectoryPath);
        // Creates the destination and any missing parents.
        dir.mkdirs();
        // The same source name always maps to the same file here, so a later call overwrites the
        // earlier output.
        File out = new File(dir, "compressed_" + imageFile.getName());
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(compressFormat, quality, fos);
        } catch (IOException e) {
            // Write failures come out as unchecked exceptions, so callers handle no IOException.
            throw new RuntimeException(e);
        }
        return out;
    }

    public static class Builder {
        /**
         * The one instance every setter changes.
         */
        private Compressor compressor;

        public Builder(Context context) {
            compressor = new Compressor(context);
        }

        public Builder setMaxWidth(int maxWidth) {
            compressor.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(int maxHeight) {
            compressor.maxHeight = maxHeight;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat compressFormat) {
            compressor.compressFormat = compressFormat;
            return this;
        }

        public Builder setQuality(int quality) {
            compressor.quality = quality;
            return this;
        }

        public Builder setDestinationDirectoryPath(String destinationDirectoryPath) {
            compressor.destinationDirectoryPath = destinationDirectoryPath;
            return this;
        }

        /**
         * Returns the held instance, not a copy, so setters called after build still change it.
         */
        public Compressor build() {
            return compressor;
        }
    }
}
