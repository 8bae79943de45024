/*
 * Shows a generated comic image, saves it to the device gallery and deletes it on the server.
 * initView loads the url as a Bitmap into ImageTarget, which stores it on the activity and posts a
 * layout runnable. saveImageToGallery later writes that same bitmap. Saving asks for storage
 * permission only below Android 10; deletion sends the comic id from the intent and leaves the
 * outcome to ComicResultDeleteCallback.
 */
package com.zenlano.ai.painting.ui.activity;

import android.Manifest;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.databinding.ActivityComicResultBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import network.RetrofitClient;
import app.painting.callback.ComicResultLayoutRunnable;
import app.painting.callback.ComicResultDeleteCallback;
import com.zenlano.ai.painting.utils.StatusBarHelper;
import com.zenlano.ai.painting.utils.ToastUtils;
import com.permissionx.guolindev.PermissionX;

import java.io.OutputStream;

import retrofit2.Call;

public class ComicResultActivity extends BaseActivity<ActivityComicResultBinding> implements View.OnClickListener {
    public String imageUrl;
    public int comicId;
    /**
     * Set only by ImageTarget when loading finishes; it is null until then, so an early download
     * does nothing.
     */
    public Bitmap bitmap;

    // Give helper classes access to the binding
    public static Object getBinding(ComicResultActivity activity) {
        return activity.binding;
    }

    /**
     * Returns the same binding as getBinding; both return it as Object, so callers must cast.
     */
    public static Object getViewBinding(ComicResultActivity activity) {
        return activity.binding;
    }

    /**
     * Image target that keeps the loaded bitmap on the activity and lays the image out for it.
     */
    public static class ImageTarget extends CustomTarget<Bitmap> {
        /**
         * Activity that receives the loaded bitmap and whose leftImage runs the layout runnable.
         */
        public final ComicResultActivity activity;

        public ImageTarget(ComicResultActivity activity) {
            this.activity = activity;
        }

        /**
         * Nothing is undone here, so activity.bitmap keeps the last loaded bitmap.
         */
        @Override
        public void onLoadCleared(@Nullable Drawable drawable) {
        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            activity.bitmap = resource;
            // Posting queues the layout work on leftImage instead of running it inside the Glide
            // callback.
            activity.binding.leftImage.post(new ComicResultLayoutRunnable(this));
        }
    }

    /**
     * Writes the bitmap as a PNG into Pictures/AIPainting (Pictures below Android 10) through MediaStore.
     */
    public final void saveImageToGallery() {
        // Returns silently when the image has not loaded yet.
        if (bitmap == null) return;
        try {
            // 使用ContentValues设置元数据
            ContentValues contentValues = new ContentValues();
            // The timestamp keeps names distinct, giving aipainting_<current millis>.png for each
            // save.
            contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "aipainting_" + System.currentTimeMillis() + ".png");
            contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // RELATIVE_PATH exists only from Android 10, so older versions skip it.
                contentValues.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/AIPainting");
            }
            // Inserting creates the gallery entry first, and the bytes are then written to its
            // uri.
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // A null or empty uri means the entry could not be created, so nothing is written.
            if (uri == null || TextUtils.isEmpty(uri.toString())) {
                ToastUtils.show("保存失败", Toast.LENGTH_LONG);
                return;
            }

            // 将Bitmap写入到uri指向的文件中
            try (OutputStream outputStream = getContentResolver().openOutputStream(uri)) {
                // PNG is lossless, so the quality value 100 has no effect; a false result shows
                // the failure toast, and try-with-resources closes the stream either way.
                boolean success = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                if (success) ToastUtils.show("保存成功", Toast.LENGTH_LONG);
                else ToastUtils.show("保存失败", Toast.LENGTH_LONG);
            }
        } catch (Exception e) {
            // Any exception from insert, openOutputStream or compress ends in the same failure
            // toast.
            e.printStackTrace();
            ToastUtils.show("保存失败", Toast.LENGTH_LONG);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comic_result;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setStatusBarColor(this, R.color.translucent, true);
        StatusBarHelper.applyStatusBar(this);
        imageUrl = getIntent().getStringExtra("url");
        // Defaults to 0 when the extra is missing; this is the id that delete sends.
        comicId = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void initView() {
        // Loads as a Bitmap so the same object can be saved later without decoding it again.
        Glide.with(this).asBitmap().load(imageUrl).into(new ImageTarget(this));

        binding.rightImage.setOnClickListener(this);
        binding.rightFrame.setOnClickListener(this);
        binding.leftFrame.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.download_button:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // Below Android 10 the write permission is requested first; if it is denied,
                    // nothing is saved and no message is shown.
                    PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) saveImageToGallery();
                    });
                } else saveImageToGallery();
                break;
            case R.id.delete_layout:
                ComicResultDeleteCallback callback = new ComicResultDeleteCallback(this);
                // Sends the comic id from the intent; ComicResultDeleteCallback, given this
                // activity, handles the reply.
                Call call = RetrofitClient.getInstance().getApiService().deleteAiDrawImage(comicId);
                RetrofitClient.getInstance().enqueue(callback, call);
                break;
            default:
                break;
        }
    }
}
