package app.painting.callback;

import android.graphics.drawable.BitmapDrawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;


/**
 * Sizes imageLeft so its width matches the screen width and its height keeps the
 * bitmap's aspect ratio, then shows the bitmap as its background.
 */
public class ImageSizeRunnable implements Runnable {
    public final PaintingImageTarget target;

    public ImageSizeRunnable(PaintingImageTarget target) {
        this.target = target;
    }

    @Override
    public void run() {
        int sHeight = target.activity.bitmap.getHeight();
        int sWidth = target.activity.bitmap.getWidth();

        int dWidth = ScreenUtils.getScreenWidth();
        // Integer math, so the height is truncated. Example: a 1024x768 bitmap at width 1080 gives
        // 768*1080/1024 = 810. A zero-width bitmap would throw here.
        int dHeight = sHeight * dWidth / sWidth;

        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) target.activity.binding.imageLeft.getLayoutParams();
        layoutParams.height = dHeight;
        target.activity.binding.imageLeft.setLayoutParams(layoutParams);

        BitmapDrawable drawable = new BitmapDrawable(target.activity.getResources(), target.activity.bitmap);
        target.activity.binding.imageLeft.setBackground(drawable);
    }
}
