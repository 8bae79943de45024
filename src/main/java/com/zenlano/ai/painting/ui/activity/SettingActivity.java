/*
 * Sets up the settings screen. Each row's click handler opens another activity, opens the store
 * listing for this package, clears cached files, or shows an ExitDialog whose listener is a
 * SettingExitListener built from this activity and the dialog. The cache row shows a size string
 * from AppUtils.getCacheSizeText. clearCache reads that label to decide whether anything needs
 * clearing and recomputes it afterwards.
 */
package com.zenlano.ai.painting.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.databinding.ActivitySettingBinding;
import com.zenlano.ai.painting.utils.StatusBarHelper;
import com.zenlano.ai.painting.utils.ToastUtils;

import app.painting.callback.SettingExitListener;
import app.painting.core.common.widget.dialog.ExitDialog;
import app.util.AppUtils;

/**
 * 设置页面: VIP, privacy policy, about, rate, clear cache, feedback, log out and delete account.
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setStatusBarColor(this, R.color.translucent, true);
    }

    @Override
    public void initView() {
        // Measures the cache once when the screen opens. The label does not change again unless
        // clearCache runs.
        binding.currentText.setText(AppUtils.getCacheSizeText(this));

        binding.backImage.setOnClickListener(v -> finish());
        binding.layoutVip.setOnClickListener(v -> startActivity(VipActivity.class));
        binding.layoutPrivacy.setOnClickListener(v -> {
            Intent intent = new Intent(this, PrivacyActivity.class);
            // Passes the policy page address and a localized title as extras.
            intent.putExtra("url", "http://files.example/privacyPolicy/art_privacyF.html");
            intent.putExtra("title", getString(R.string.view_privacy_policy));
            startActivity(intent);
        });
        binding.ivAbout.setOnClickListener(v -> startActivity(AboutUsActivity.class));
        binding.layoutGrade.setOnClickListener(v -> {
            try {
                // The market: scheme asks a store app to show this package. If none can handle it,
                // startActivity throws and the catch shows a toast saying no app market is
                // installed.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                // Starts the store page in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                ToastUtils.show("您还没有安装应用市场", Toast.LENGTH_LONG);
            }
        });
        binding.layoutCache.setOnClickListener(v -> clearCache());
        binding.layoutFeedback.setOnClickListener(v -> startActivity(FeedBackActivity.class));
        binding.actionText.setOnClickListener(v -> startActivity(DeleteAccountActivity.class));
        binding.layoutLogout.setOnClickListener(v -> {
            ExitDialog dialog = new ExitDialog(this);
            // The listener is set before show, so it is in place as soon as the dialog is visible.
            dialog.listener = new SettingExitListener(this, dialog);
            dialog.show();
        });
    }

    /**
     * Empties the app's cache folders and shows the size again.
     */
    public final void clearCache() {
        // Decides from the label text, not a new measurement: when it reads exactly 0K, nothing is
        // deleted and a toast says there is no cache to clear.
        if (TextUtils.equals(binding.currentText.getText(), "0K")) {
            ToastUtils.show("当前无可清理缓存", Toast.LENGTH_SHORT);
            return;
        }
        AppUtils.deleteRecursively(getCacheDir());
        // The external cache is cleared only when shared storage is mounted and
        // getExternalCacheDir returns a directory, because it can be null when storage is
        // unavailable.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && getExternalCacheDir() != null) {
            AppUtils.deleteRecursively(getExternalCacheDir());
        }
        // Measures again after deleting, so the label shows what remains.
        binding.currentText.setText(AppUtils.getCacheSizeText(this));
        ToastUtils.show("清理完成", Toast.LENGTH_SHORT);
    }
}
