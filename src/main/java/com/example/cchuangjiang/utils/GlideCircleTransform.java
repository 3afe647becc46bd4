/*
 * Crops Glide-loaded bitmaps to a circle through TransformationUtils.circleCrop. Glide recognises
 * a transformation for memory and disk caching by equals, hashCode and updateDiskCacheKey. All
 * three rest on the fixed ID or the class alone, so every instance counts as the same
 * transformation.
 */
package com.example.cchuangjiang.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation cropping an image to a circle (avatars).
 */
public class GlideCircleTransform extends BitmapTransformation {
    private static final String ID = "com.example.cchuangjiang.utils.GlideCircleTransform";

    public GlideCircleTransform(Context context) {
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Changing ID changes the disk cache key, so results cached under the old key are no
        // longer found.
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
