package com.zenlano.ai.painting.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows the chosen photo fitted into the view and cuts out the part of it under a frame.
 */
public class CropImageView extends AppCompatImageView {

    public Bitmap bitmap;
    public Rect restrictBound;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setFilePath(String path) {
        // decodeFile returns null for a missing or undecodable file, and crop() then returns null.
        bitmap = BitmapFactory.decodeFile(path);
        setImageBitmap(bitmap);
    }

    public void setRestrictBound(Rect bound) {
        restrictBound = bound;
    }

    /**
     * The part of the photo under the frame (in view coordinates); the whole photo when the frame
     * does not meet it.
     */
    public Bitmap crop(Rect frame) {
        if (bitmap == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        // The image matrix maps bitmap pixels to view coordinates, so its inverse takes the frame
        // back into bitmap pixels.
        getImageMatrix().invert(inverse);
        RectF area = new RectF(frame);
        inverse.mapRect(area);
        // Clamped to the bitmap: with a 1000 x 800 bitmap, a mapped area of (-20, 100, 900, 900)
        // becomes (0, 100, 900, 800).
        int left = Math.max(0, (int) area.left);
        int top = Math.max(0, (int) area.top);
        int right = Math.min(bitmap.getWidth(), (int) area.right);
        int bottom = Math.min(bitmap.getHeight(), (int) area.bottom);
        if (right <= left || bottom <= top) {
            // This is the bitmap field itself, not a copy.
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }
}
