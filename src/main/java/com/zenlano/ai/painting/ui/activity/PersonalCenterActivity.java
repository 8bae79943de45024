/*
 * Personal-center screen that shows the cache size and a push toggle and sends each row to its
 * action. The view ids do not match what the rows do. avatar_image toggles the push flag stored in
 * MMKV, settings_item opens a clear-cache dialog, and about_item logs out. logout_item opens
 * feedback, share_item opens the tutorial and profile_item opens About Us.
 */
package com.zenlano.ai.painting.ui.activity;

import listener.ClearCacheListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.databinding.ActivityPersonalCenterBinding;
import com.tencent.mmkv.MMKV;

import helper.BusHelper;
import helper.ResourceUtil;

import com.zenlano.ai.painting.utils.ToastUtils;

import app.util.AppUtils;

import util.UserCache;

import dialog.ClearCacheDialog;

public class PersonalCenterActivity extends BaseActivity<ActivityPersonalCenterBinding> implements View.OnClickListener{

    /**
     * Holds the CACHE_PUSH_ON_OFF flag that the avatar image shows and toggles.
     */
    public MMKV mmkv;

    public static final int defaultValue = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_center;
    }

    @Override
    public void initPresenter() {
        BusHelper.init(this);
        BusHelper.bind(this);
        mmkv = MMKV.defaultMMKV();
    }

    @Override
    public void initView() {
        binding.titleBinding.titleText.setText(ResourceUtil.getString(R.string.title_personal_center));

        String cacheStr ;
        try {
            // Any exception from measuring the cache is rethrown unchecked, so a failure here ends
            // initView with a crash.
            cacheStr = AppUtils.getCacheSizeText(getApplicationContext());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // settings_item reads this text to decide whether there is anything to clear.
        binding.nameText.setText(cacheStr);

        // With no stored value the toggle starts selected, since the default is true.
        binding.avatarImage.setSelected(mmkv.decodeBool("CACHE_PUSH_ON_OFF", true));

        binding.titleBinding.backImage.setOnClickListener(this);
        binding.shareItem.setOnClickListener(this);
        binding.aboutItem.setOnClickListener(this);
        binding.logoutItem.setOnClickListener(this);
        binding.profileItem.setOnClickListener(this);
        binding.settingsItem.setOnClickListener(this);
        binding.feedbackItem.setOnClickListener(this);
        binding.avatarImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.avatar_image:{
                // Flips the stored value rather than the view state and writes it back, which
                // keeps the view and storage in step.
                boolean bNewSelected = !mmkv.decodeBool("CACHE_PUSH_ON_OFF", true);
                binding.avatarImage.setSelected(bNewSelected);
                mmkv.encode("CACHE_PUSH_ON_OFF", bNewSelected);
            }break;
            case R.id.back_image:{
                finish();
            }break;
            case R.id.settings_item:{
                // "0K" is the text AppUtils.getCacheSizeText shows for a cache under 1 K.
                if (TextUtils.equals(binding.nameText.getText(), "0K")){
                    ToastUtils.show("当前无可清理缓存", Toast.LENGTH_SHORT);
                    return;
                }
                // ClearCacheListener gets both the activity and the dialog; it is attached after
                // show().
                ClearCacheDialog cacheDialog = new ClearCacheDialog(this);
                cacheDialog.show();
                cacheDialog.listener = new ClearCacheListener(this, cacheDialog);
            } break;
            case R.id.share_item:{
                startActivity(UseTutorialActivity.class);
            }break;
            case R.id.profile_item:{
                startActivity(AboutUsActivity.class);
            }break;
            case R.id.about_item:{
                // Logs out at once, with no confirmation step.
                UserCache.logout();
            }break;
            case R.id.logout_item:{
                startActivity(FeedBackActivity.class);
            }break;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
