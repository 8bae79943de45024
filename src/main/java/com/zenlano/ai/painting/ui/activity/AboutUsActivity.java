/*
 * Shows an about screen whose title carries the app's version name, after setting up a translucent
 * status bar; tapping the logo closes the screen.
 */
package com.zenlano.ai.painting.ui.activity;

import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.databinding.ActivityAboutUsBinding;

import com.zenlano.ai.painting.utils.StatusBarHelper;
import com.blankj.utilcode.util.AppUtils;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {

    @Override
    public void initPresenter() {
        StatusBarHelper.setStatusBarColor(this, R.color.translucent, true);
        StatusBarHelper.applyStatusBar(this);
    }

    @Override
    public void initView() {
        // The title reads the app's version name with a "v" prefix.
        binding.titleText.setText("v" + AppUtils.getAppVersionName());

        // The logo doubles as the back control, so tapping it finishes the activity.
        binding.logoImage.setOnClickListener(v -> finish());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }
}
