/*
 * Shows one generated painting passed in as an AiDrawBean under KEY_DATA: its image, prompt, style
 * badge and aspect-ratio icon. From here the user can save the image, delete it, redraw it or
 * start a new drawing. Glide loads the image as a bitmap into PaintingImageTarget, which is given
 * this activity; saveImageToGallery reads the bitmap field and does nothing while it is null. The
 * source extra picks which action layout and listeners are active. The screen listens on EventBus
 * so a close message finishes it, and deletion goes through AiApiRequests with a
 * DeletePaintingCallback.
 */
package com.zenlano.ai.painting.ui.activity;

import android.Manifest;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import app.util.AppUtils;
import app.painting.callback.DeletePaintingCallback;
import app.painting.callback.PaintingImageTarget;
import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AiDrawBean;
import com.zenlano.ai.painting.bean.EventBusMessageEvent;
import com.zenlano.ai.painting.databinding.ActivityDetailPaintingBinding;
import network.AiApiRequests;
import com.zenlano.ai.painting.utils.StatusBarHelper;
import com.zenlano.ai.painting.utils.ToastUtils;
import com.zenlano.ai.painting.widget.CornerTransform;
import com.noober.background.drawable.DrawableCreator;
import com.permissionx.guolindev.PermissionMediator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.OutputStream;

/**
 * 绘画详情
 */
public class PaintingDetailActivity extends BaseActivity<ActivityDetailPaintingBinding> implements View.OnClickListener {

    /**
     * Intent and bundle keys; KEY_DATA and KEY_CREATE are also used in the bundles passed to
     * DrawAndComicActivity.
     */
    public final static String KEY_DATA = "date";
    public final static String KEY_CREATE = "create";
    public final static String KEY_DATA_SOURCE = "source";

    /**
     * Null until set from outside this class; saving is a no-op until then.
     */
    public Bitmap bitmap;
    public AiDrawBean aiDrawBean;
    /**
     * Starts empty, but initPresenter overwrites it with getStringExtra, which may be null; the
     * TextUtils.equals check in initView accepts null.
     */
    public String source = "";

    /**
     * 供回调类访问页面的视图绑定
     */
    public static Object getBindingOf(PaintingDetailActivity activity) {
        // Returns the binding typed as Object, so a caller must cast it to the binding class.
        return activity.binding;
    }

    /**
     * 供回调类访问页面的视图绑定
     */
    public static Object getViewBindingOf(PaintingDetailActivity activity) {
        // Returns the same object as getBindingOf.
        return activity.binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_painting;
    }

    /**
     * Any EVENT_CLOSE_PAINTING_DETAIL_ACTIVITY message finishes this screen on the main thread;
     * other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getmMessage())) {
            if (TextUtils.equals("EVENT_CLOSE_PAINTING_DETAIL_ACTIVITY", event.getmMessage())) { //关闭详情页
                finish();
            }
        }
    }

    /**
     * 保存图片到相册
     */
    public final void saveImageToGallery() {

        if (bitmap == null) {
            return;
        }

        try {
            ContentValues values = new ContentValues();
            // The name carries the current time in milliseconds, for example
            // aipainting_<millis>.png, so repeated saves do not share a name.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "aipainting_" + System.currentTimeMillis() + ".png");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            // RELATIVE_PATH exists only from Android 10, where it files the image under
            // Pictures/AIPainting; older versions rely on the storage permission requested in
            // onClick.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/AIPainting");
            }
            // insert returns null when the row cannot be created, which is reported as a failure
            // here.
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null || TextUtils.isEmpty(uri.toString())) {
                ToastUtils.showToast("保存失败", Toast.LENGTH_LONG);
                return;
            }
            // try-with-resources closes the stream in every case. PNG is lossless, so the quality
            // of 100 has no effect, and compress returning false is treated as a failure.
            try (OutputStream outputStream = getContentResolver().openOutputStream(uri)) {
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                    ToastUtils.showToast("保存成功", Toast.LENGTH_LONG);
                } else {
                    ToastUtils.showToast("保存失败", Toast.LENGTH_LONG);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("保存失败", Toast.LENGTH_LONG);
        }
    }

    @Override
    public void initPresenter() {

        //设置状态栏图标
        StatusBarHelper.setStatusBarColor(this, R.color.translucent, true);
        StatusBarHelper.setStatusBarIconDark(this);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // initView reads both fields set here; a missing extra leaves aiDrawBean null, and
        // initView then skips the painting details.
        aiDrawBean = (AiDrawBean) getIntent().getSerializableExtra(KEY_DATA);
        source = getIntent().getStringExtra(KEY_DATA_SOURCE);

    }

    @Override
    public void initView() {

        if (null != aiDrawBean) {

            // An empty result URL means generation failed: the info layout shows, the left action
            // is disabled and outlined in grey, and the title is dimmed with a failure icon. The
            // Glide load below still runs.
            if (TextUtils.isEmpty(aiDrawBean.getResult_url())) { //显示失败布局
                binding.layoutInfo.setVisibility(View.VISIBLE);

                binding.frameLeft.setEnabled(false);
                binding.frameLeft.setBackground(new DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(8f))
                        .setStrokeWidth(SizeUtils.dp2px(1f))
                        .setStrokeColor(Color.parseColor("#D9D9D9"))
                        .build());

                binding.textTitle.setTextColor(Color.parseColor("#4D202020"));
                Drawable drawableStart = getResources().getDrawable(R.drawable.ic_generate_failed);
                binding.textTitle.setCompoundDrawablesWithIntrinsicBounds(drawableStart, null, null, null);
            }

            // The custom loading drawable is set only above API 22; older devices keep the default
            // indeterminate drawable.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) { // 5.1以上
                Drawable drawable = getApplicationContext().getResources().getDrawable(R.drawable.progress_loading_drawable);
                binding.progressLoading.setIndeterminateDrawable(drawable);
            }

            // 异步获得bitmap
            RequestBuilder<Bitmap> requestBuilder = Glide.with(this)
                    .asBitmap()
                    .load(aiDrawBean.getResult_url());
            // The target is given this activity; nothing in this method assigns bitmap.
            requestBuilder.into(new PaintingImageTarget(this));

            binding.textAuthor.setText(aiDrawBean.getPrompt());

            // Without a style, the badge falls back to the built-in smart icon and the fixed "智能"
            // label.
            if (aiDrawBean.getAi_image_style() != null) {
                Glide.with(this)
                        .load(aiDrawBean.getAi_image_style().getLogo())
                        .transform(new CenterCrop(), new CornerTransform(8))
                        .into(binding.imageBadge);
                binding.textDescription.setText(aiDrawBean.getAi_image_style().getName());
            } else {
                Glide.with(this)
                        .asDrawable()
                        .load(R.drawable.ic_style_smart)
                        .transform(new CenterCrop(), new CornerTransform(8))
                        .into(binding.imageBadge);
                binding.textDescription.setText("智能");
            }

            String image_ratio = aiDrawBean.getImage_ratio();
            // A null ratio becomes an empty string, because switching on a null String throws
            // NullPointerException.
            if (TextUtils.isEmpty(image_ratio)) {
                image_ratio = "";
            }

            // Only the three known ratio labels set an icon; any other value leaves the icon as it
            // is, but the raw text is still shown below.
            switch (image_ratio) {
                case "横图" : {
                    binding.imageIcon.setImageResource(R.drawable.ic_ratio_landscape);
                    binding.imageIcon.setImageTintList(ContextCompat.getColorStateList(this, R.color.ratio_icon_tint));
                    break;
                }
                case "竖图" : {
                    binding.imageIcon.setImageResource(R.drawable.ic_ratio_portrait);
                    binding.imageIcon.setImageTintList(ContextCompat.getColorStateList(this, R.color.ratio_icon_tint));
                    break;
                }
                case "正方形" : {
                    binding.imageIcon.setImageResource(R.drawable.ic_ratio_square);
                    binding.imageIcon.setImageTintList(ContextCompat.getColorStateList(this, R.color.ratio_icon_tint));
                    break;
                }
            }
            binding.textTime.setText(image_ratio);
        }

        // Recommended items get the actions layout with the bottom and right frames. Every other
        // source gets the footer with the top, left and middle frames.
        if (TextUtils.equals(source, "recommend")) { //来自推荐列表
            binding.layoutActions.setVisibility(View.VISIBLE);
            binding.layoutFooter.setVisibility(View.GONE);

            binding.frameBottom.setOnClickListener(this);
            binding.frameRight.setOnClickListener(this);
        } else {
            binding.layoutActions.setVisibility(View.GONE);
            binding.layoutFooter.setVisibility(View.VISIBLE);

            binding.frameTop.setOnClickListener(this);
            binding.frameLeft.setOnClickListener(this);
            binding.frameMiddle.setOnClickListener(this);
        }

        // These two listeners are set whatever the source.
        binding.imageRight.setOnClickListener(this);
        binding.textPrompt.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // Taps that come too soon after the previous one are dropped, which keeps a double tap
        // from saving, deleting or opening a screen twice.
        if (AppUtils.isRapidRepeat()) {
            return;
        }

        switch (v.getId()) {
            case R.id.frame_middle:
            case R.id.frame_right: //保存
            {
                // Below Android 10, saving waits for WRITE_EXTERNAL_STORAGE; if it is denied,
                // nothing happens and no toast is shown.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) { //Android 10以下需要动态申请存储权限
                    new PermissionMediator(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).request((granted, grantedList, deniedList) -> {
                        if (granted) {
                            saveImageToGallery();
                        }
                    });
                } else {
                    saveImageToGallery();
                }
                break;
            }
            case R.id.back_image: //返回
            {
                finish();
                break;
            }
            case R.id.bottom_frame:  //删除
            {
                // Sends the painting's id to the delete request; the callback receives this
                // activity. The middle frame is disabled while the request runs.
                int id = aiDrawBean.getId();
                AiApiRequests.getInstance().deletePaintingById(id, new DeletePaintingCallback(this));

                binding.frameMiddle.setEnabled(false);
                break;
            }
            case R.id.text_prompt:  //重绘
            {
                // Redraw passes the same bean with KEY_CREATE true and closes this screen.
                Bundle bundle = new Bundle();
                bundle.putSerializable(KEY_DATA, aiDrawBean);
                bundle.putBoolean(KEY_CREATE, true);
                startActivity(DrawAndComicActivity.class, bundle);
                finish();
                break;
            }
            case R.id.frame_bottom:
            case R.id.frame_top:  //我要绘画
            {
                // Unlike redraw, this passes only the bean, without KEY_CREATE.
                Bundle bundle = new Bundle();
                bundle.putSerializable(KEY_DATA, aiDrawBean);
                startActivity(DrawAndComicActivity.class, bundle);
                finish();
                break;
            }

        }

    }


    /**
     * 销毁事件
     */
    @Override
    public void onDestroy() {
        // Removes the registration made in initPresenter so the bus drops this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
