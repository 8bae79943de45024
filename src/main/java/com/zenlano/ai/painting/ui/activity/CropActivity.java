/*
 * Lets a logged-in VIP user crop an image from a file path to an overlay frame and send it for
 * cartoon conversion. The cropped bitmap is uploaded to LeanCloud under an "art/" name, and the
 * returned URL, together with a Base64 copy of the same bytes, goes to requestCartoonImage with a
 * CropResultCallback. Upload failures close the loading state and show a toast.
 */
package com.zenlano.ai.painting.ui.activity;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import cn.leancloud.LCFile;

import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.databinding.ActivityCropBinding;

import com.blankj.utilcode.util.ConvertUtils;

import network.AiApiRequests;
import app.painting.callback.CropResultCallback;
import app.painting.core.common.util.ImageEncoder;
import com.zenlano.ai.painting.utils.StatusBarHelper;
import com.zenlano.ai.painting.utils.ToastUtils;
import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CropActivity extends BaseActivity<ActivityCropBinding> {

    public Bitmap bitmap;
    public String imageBase64;
    public String filePath = "";

    @Override
    public void initPresenter() {
        StatusBarHelper.setStatusBarColor(this, R.color.translucent, true);
        StatusBarHelper.setLightMode(this);
        filePath = getIntent().getStringExtra("path");
    }

    @Override
    public void initView() {
        binding.cropView.setFilePath(filePath);
        // Posted so the overlay has been laid out and getFrameRect returns its real bounds before
        // the crop view is limited to them.
        binding.frameOverlay.post(() -> binding.cropView.setRestrictBound(binding.frameOverlay.getFrameRect()));
        binding.confirmButton.setOnClickListener(v -> {
            // A user without login goes to login and a non-VIP user goes to the VIP screen; only a
            // VIP user gets a crop and upload.
            if (!AppUtils.hasLoginCache()) {
                startActivity(LoginActivity.class);
            } else if (!AppUtils.isVip()) {
                startActivity(VipActivity.class);
            } else {
                bitmap = binding.cropView.crop(binding.frameOverlay.getFrameRect());
                uploadCroppedImage();
            }
        });
        binding.sourceImage.setOnClickListener(v -> finish());
    }

    public final void uploadCroppedImage() {
        showLoading("");
        try {
            // imageBase64 is stored on the activity because submitImage reads it later from the
            // upload callback.
            imageBase64 = ImageEncoder.toBase64(ConvertUtils.bitmap2Bytes(bitmap));
            String[] imageSplit = filePath.split("/");
            // Uses the last path segment as the file name; for example "/sdcard/DCIM/a.jpg" gives
            // "art/a.jpg".
            String imageName = "art/" + imageSplit[imageSplit.length - 1];
            new LCFile(imageName, ConvertUtils.bitmap2Bytes(bitmap)).saveInBackground().subscribe(new Observer<LCFile>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(LCFile avFile) {
                    //LeanCloud返回URL
                    submitImage(CropActivity.this, avFile.getUrl());
                }

                @Override
                public void onError(Throwable e) {
                    //上传失败，请稍后重试
                    Log.e("LeanCloud", "onError：" + e.toString());
                    dismissLoading();
                    ToastUtils.show("图片上传失败，请稍后重试", Toast.LENGTH_LONG);
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            //上传失败，请稍后重试
            dismissLoading();
            Log.e("LeanCloud", "onError：" + e.toString());
            ToastUtils.show("图片上传失败，请稍后重试", Toast.LENGTH_LONG);
        }
    }

    /**
     * Static helper that sends the URL and the stored Base64 image together.
     */
    public static void submitImage(CropActivity activity, String avUrl) {
        AiApiRequests.getInstance().requestCartoonImage(avUrl, activity.imageBase64, new CropResultCallback(activity));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crop;
    }

}
