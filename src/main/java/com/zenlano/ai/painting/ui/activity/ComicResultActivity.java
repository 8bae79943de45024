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

import app.transcode.b;
import app.transcode.g_2;
import d.e.a.p.i.c_2;
import d.e.a.p.j.d_2;
import network.RetrofitClient;
import app.painting.callback.ComicResultLayoutRunnable;
import app.painting.callback.ComicResultDeleteCallback;
import com.zenlano.ai.painting.utils.StatusBarHelper;
import com.zenlano.ai.painting.utils.ToastUtils;
import d.l.a.a;

import java.io.OutputStream;

import retrofit2.Call;

/**
 * Shows a generated comic. It can save the image to the gallery or delete its record by the "id"
 * extra.
 */
public class ComicResultActivity extends BaseActivity<ActivityComicResultBinding> implements View.OnClickListener {
    public String imageUrl;
    public int comicId;
    /**
     * Filled only once the image load delivers a bitmap. Until then, saving does nothing.
     */
    public Bitmap bitmap;

    /**
     * Writes the bitmap as a PNG into Pictures/AIPainting through MediaStore.
     */
    public final void saveImageToGallery() {
        if (bitmap == null) return;
        try {
            // 使用ContentValues设置元数据
            ContentValues contentValues = new ContentValues();
            // The millisecond timestamp keeps repeated saves from sharing a file name.
            contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "aipainting_" + System.currentTimeMillis() + ".png");
            contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
            // RELATIVE_PATH is honoured from Android 10 on.
            contentValues.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/AIPainting");
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri == null || TextUtils.isEmpty(uri.toString())) {
                ToastUtils.show("保存失败", Toast.LENGTH_LONG);
                return;
            }

            // 将Bitmap写入到uri指向的文件中
            try (OutputStream outputStream = getContentResolver().openOutputStream(uri)) {
                // PNG is lossless, so the quality value 100 has no effect.
                boolean success = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                if (success) ToastUtils.show("保存成功", Toast.LENGTH_LONG);
                else ToastUtils.show("保存失败", Toast.LENGTH_LONG);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comic_result;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setStatusBarColor(this, 2131099958, true);
        StatusBarHelper.applyStatusBar(this);
        imageUrl = getIntent().getStringExtra("url");
        // 0 when the extra is missing.
        comicId = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void initView() {
        g_2<Bitmap> requestBuilder = b.g(this).f();
        requestBuilder.C(imageUrl);
        requestBuilder.y(new c_2() {
            @Override
            public void i(@Nullable Drawable drawable) {
            }

            @Override
            public void b(@NonNull Object var, @Nullable d_2 transition) {
                bitmap = (Bitmap) var;
                // Posted so the work runs later on the view's message queue, after pending layout.
                binding.leftImage.post(new ComicResultLayoutRunnable(this));
            }
        });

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
                // Below Android 10 the write permission is requested first, and saving runs only
                // if all permissions were granted.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    new a(this).a(Manifest.permission.WRITE_EXTERNAL_STORAGE).c((allGranted, deniedPermissions, grantedPermissions) -> {
                        if (allGranted) saveImageToGallery();
                    });
                } else saveImageToGallery();
                break;
            case R.id.delete_layout:
                ComicResultDeleteCallback callback = new ComicResultDeleteCallback(this);
                Call call = RetrofitClient.getInstance().getApiService().deleteComicRecord(comicId);
                RetrofitClient.getInstance().enqueue(callback, call);
                break;
            default:
                break;
        }
    }
}
