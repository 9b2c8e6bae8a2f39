package com.dorrobex.vigoutils.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dorrobex.vigoutils.interfaces.ImageUtilsApi;

import timber.log.Timber;

@SuppressWarnings({"unused", "WeakerAccess"})
public class ImageUtils implements ImageUtilsApi {

    private static ImageUtils instance;

    @SuppressWarnings("SameReturnValue")
    public static ImageUtils getInstance() {
        if (instance == null) {
            instance = new ImageUtils();
        }
        return instance;
    }

    // Example: 4000x3000 requesting 500x500 halves to 2000x1500; the loop doubles to 2, then 4,
    // and stops since 500 is not above 500, returning 4. An image at or below the request still
    // gets 4.
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            int halfHeight = height / 2;
            int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that divides both height and width by a power of 2 and keeps both height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
                Timber.d("inSampleSize: %d", inSampleSize);
            }
        }

        // never sample with less than 4
        if (inSampleSize < 4) {
            // A floor of 4 keeps at most a quarter of each side, a sixteenth of the pixels.
            inSampleSize = 4;
        }

        return inSampleSize;
    }

    Bitmap decodeSampledBitmapFromFile(String filename, int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filename, options);
        Timber.d("reqWidth: " + reqWidth);
        Timber.d("reqHeight: " + reqHeight);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        Timber.d("options.inSampleSize: " + options.inSampleSize);
        // These still report the full size from the bounds pass, not the sampled size.
        Timber.d("options.outWidth: " + options.outWidth);
        Timber.d("options.outHeight: " + options.outHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(filename, options);
        // Density 0 is Bitmap.DENSITY_NONE, so the bitmap is drawn without density scaling.
        if (bitmap != null) {
            bitmap.setDensity(0);
        }
        return bitmap;
    }
}
