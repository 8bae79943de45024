/*
 * getFrameRect works out the square from the view's current size, and onDraw uses it to dim
 * everything outside it and then outline it. Before layout, width and height are 0 and the rect is
 * empty, so croppers should ask for it only after layout.
 */
package com.zenlano.ai.painting.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dims the photo around a centred square frame; the frame is the part that gets cropped.
 */
public class CropFrameView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropFrameView(Context context) {
        this(context, null);
    }

    public CropFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
    }

    public Rect getFrameRect() {
        // The side is four fifths of the shorter dimension: a 1000 x 1500 view gives a side of
        // 800, with left 100 and top 350.
        int size = Math.min(getWidth(), getHeight()) * 4 / 5;
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        return new Rect(left, top, left + size, top + size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect frame = getFrameRect();
        canvas.save();
        // clipOutRect leaves out the frame, so the translucent fill covers only the area around
        // it; restore drops the clip before the white outline is drawn on the frame's edge.
        canvas.clipOutRect(frame);
        canvas.drawColor(0x99000000);
        canvas.restore();
        canvas.drawRect(frame, paint);
    }
}
