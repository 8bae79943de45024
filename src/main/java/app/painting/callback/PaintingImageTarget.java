/*
 * Glide target that receives the decoded painting bitmap for PaintingDetailActivity and stores it
 * on the activity. It then posts an ImageSizeRunnable that resizes imageLeft and draws the bitmap,
 * and hides the loading frame at once.
 */
package app.painting.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlano.ai.painting.ui.activity.PaintingDetailActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class PaintingImageTarget extends CustomTarget<Bitmap> {
    public final PaintingDetailActivity activity;

    public PaintingImageTarget(PaintingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // Stored before the runnable is posted because the runnable reads it.
        activity.bitmap = resource;

        // Posting onto imageLeft defers the sizing until the view's queue runs it. By then the
        // bitmap stored above is in place.
        activity.binding.imageLeft.post(new ImageSizeRunnable(this));
        activity.binding.progressLoading.setIndeterminateDrawable(null);
        activity.binding.frameContainer.setVisibility(View.GONE);
    }

    /**
     * Nothing is released here; the bitmap stays referenced by activity.bitmap and by the view
     * background.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable errorDrawable) {
    }
}
