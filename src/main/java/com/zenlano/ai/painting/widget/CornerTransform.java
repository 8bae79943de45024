/*
 * Glide calls transform on each load, stores the result under the key built by updateDiskCacheKey,
 * and matches transformations by equals and hashCode, so all three must depend on ID and radiusDp
 * together.
 */
package com.zenlano.ai.painting.widget;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation rounding the image's corners; the radius is given in dp.
 */
public class CornerTransform extends BitmapTransformation {
    private static final String ID = "com.zenlano.ai.painting.widget.CornerTransform";

    public final int radiusDp;

    public CornerTransform(int radiusDp) {
        this.radiusDp = radiusDp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The dp radius is converted to pixels on each call, so one object gives the same pixel
        // radius only at the same screen density; outWidth and outHeight are not used.
        return TransformationUtils.roundedCorners(pool, toTransform, SizeUtils.dp2px(radiusDp));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).radiusDp == radiusDp;
    }

    @Override
    public int hashCode() {
        // Equal radii give equal hashes, as equals requires; radius 8 gives ID.hashCode() * 31 +
        // 8.
        return ID.hashCode() * 31 + radiusDp;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // Four big-endian bytes of the radius follow the ID, so radius 8 and radius 9 give
        // different disk cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radiusDp).array());
    }
}
