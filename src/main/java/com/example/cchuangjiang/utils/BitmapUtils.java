/*
 * Prepares bitmaps for the rest of the app. decodeBitmapFromPath reads a file in two passes so
 * that the decoded image's longer side ends at or below MAX_SIDE. saveBitmap writes a JPEG into
 * the app cache directory, and bmpToByteArray turns a bitmap into PNG bytes. getViewBitmap renders
 * a view that has never been laid out on screen by measuring and laying it out itself.
 */
package com.example.cchuangjiang.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.example.cchuangjiang.CHTApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers: down-sampled decode, JPEG save for uploads, byte arrays for WeChat thumbs and
 * drawing a view into a bitmap (map markers).
 */
public class BitmapUtils {
    private static final int MAX_SIDE = 1280;

    public static Bitmap decodeBitmapFromPath(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    public static File saveBitmap(Bitmap bitmap, String fileName) throws IOException {
        if (bitmap == null) return null;
        File file = new File(CHTApplication.getAppContext().getCacheDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Returns null rather than throwing when compress reports failure. The stream closes
            // either way, and a cached file with the same name is overwritten.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out) ? file : null;
        }
    }

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling happens only after the PNG bytes are written, so with needRecycle true the
        // caller must not touch bmp afterwards.
        if (needRecycle) bmp.recycle();
        return output.toByteArray();
    }

    public static Bitmap getViewBitmap(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // An UNSPECIFIED spec lets the view take the size it wants. Math.max keeps createBitmap
        // from getting a zero side, which it rejects.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
