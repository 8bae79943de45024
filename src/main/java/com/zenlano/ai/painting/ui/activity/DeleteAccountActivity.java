/*
 * Asks the user to tick a confirmation icon before account deletion, then shows a confirm dialog.
 * Confirming in the dialog logs the user out through UserCache and finishes every activity above
 * MainActivity, keeping MainActivity itself open.
 */
package com.zenlano.ai.painting.ui.activity;

import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.databinding.ActivityDeleteAccountBinding;

import com.blankj.utilcode.util.ActivityUtils;

import util.UserCache;

import com.zenlano.ai.painting.utils.StatusBarHelper;
import com.zenlano.ai.painting.utils.ToastUtils;
import app.painting.core.common.widget.dialog.DeleteAccountDialog;

public class DeleteAccountActivity extends BaseActivity<ActivityDeleteAccountBinding> {
    @Override
    public void initPresenter() {
        StatusBarHelper.setStatusBarColor(this, R.color.translucent, true);
        StatusBarHelper.setLightMode(this);
    }

    @Override
    public void initView() {
        binding.closeImage.setOnClickListener(view -> finish());
        // Each tap flips the icon's selected state, so it works as a checkbox.
        binding.iconImage.setOnClickListener(view -> {
            if (binding.iconImage.isSelected()) {
                binding.iconImage.setSelected(false);
            } else {
                binding.iconImage.setSelected(true);
            }
        });
        binding.confirmButton.setOnClickListener(view -> {
            if (!binding.iconImage.isSelected()) {
                ToastUtils.showShort("请先确认注销内容");
                return;
            }
            DeleteAccountDialog deleteAccountDialog = new DeleteAccountDialog(this);
            deleteAccountDialog.show();
            // The listener is set after show(), before the user can confirm.
            deleteAccountDialog.setConfirmListener(() -> {
                deleteAccountDialog.dismiss();
                UserCache.logout();
                // With false, MainActivity itself is kept and only the activities above it are
                // finished.
                ActivityUtils.finishToActivity(MainActivity.class, false);
            });
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_delete_account;
    }

}
