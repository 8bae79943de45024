package app.painting.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlano.ai.painting.databinding.ActivityDetailPaintingBinding;
import com.zenlano.ai.painting.ui.activity.PaintingDetailActivity;

import d.e.a.p.i.c_2;
import d.e.a.p.j.d_2;

/**
 * Image-load target that stores the loaded bitmap on the activity and hides the loading overlay.
 */
public class PaintingImageTarget extends c_2 {
    public final PaintingDetailActivity activity;

    public PaintingImageTarget(PaintingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(@NonNull Object resource, @Nullable d_2 transition) {
        // The resource must be a Bitmap, or this cast throws. It is stored before the runnable is
        // posted because the runnable reads it.
        activity.bitmap = (Bitmap) resource;

        ((ActivityDetailPaintingBinding) activity.binding).imageLeft.post(new ImageSizeRunnable(this));
        ((ActivityDetailPaintingBinding) activity.binding).progressLoading.setIndeterminateDrawable(null);
        ((ActivityDetailPaintingBinding) activity.binding).frameContainer.setVisibility(View.GONE);
    }

    /**
     * A failed load does nothing, so the loading overlay stays visible.
     */
    @Override
    public void i(@Nullable Drawable errorDrawable) {
    }
}
