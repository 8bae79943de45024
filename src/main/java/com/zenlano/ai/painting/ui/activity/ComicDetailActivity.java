/*
 * Shows one comic image from the intent's url with rounded corners and offers a way on to the
 * drawing and comic screen.
 */
package com.zenlano.ai.painting.ui.activity;

import android.os.Bundle;

import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.databinding.ActivityComicBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.zenlano.ai.painting.utils.StatusBarHelper;
import com.zenlano.ai.painting.widget.CornerTransform;

public class ComicDetailActivity extends BaseActivity<ActivityComicBinding> {
    public String imageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comic;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setStatusBarColor(this, R.color.translucent, true);
        StatusBarHelper.applyStatusBar(this);
        imageUrl = getIntent().getStringExtra("url");
    }

    @Override
    public void initView() {
        // CenterCrop runs before CornerTransform, so the corners are rounded on the image after it
        // has been cropped.
        Glide.with(this).load(imageUrl).transform(new CenterCrop(), new CornerTransform(8)).into(binding.imageView);
        binding.thumbImage.setOnClickListener(v -> finish());
        binding.textButton.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Passes index 1 to DrawAndComicActivity, and this screen finishes so that back does
            // not return to it.
            bundle.putInt("index", 1);
            startActivity(DrawAndComicActivity.class, bundle);
            finish();
        });
    }
}
