package com.zenlano.ai.painting.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.ui.activity.AboutUsActivity;
import com.zenlano.ai.painting.ui.activity.DeleteAccountActivity;
import com.zenlano.ai.painting.ui.activity.FeedBackActivity;
import com.zenlano.ai.painting.ui.activity.PrivacyActivity;
import com.zenlano.ai.painting.ui.activity.SettingActivity;
import com.zenlano.ai.painting.ui.activity.VipActivity;
import com.zenlano.ai.painting.ui.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.util.AppUtils;

public class SettingsTest extends AccountTestBase {

    private String opened(Activity from, View row) {
        row.performClick();
        return next(from).getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheirScreens() {
        SettingActivity s = start(SettingActivity.class);
        assertEquals(VipActivity.class.getName(), opened(s, s.binding.layoutVip));
        assertEquals(AboutUsActivity.class.getName(), opened(s, s.binding.ivAbout));
        assertEquals(FeedBackActivity.class.getName(), opened(s, s.binding.layoutFeedback));
        assertEquals(DeleteAccountActivity.class.getName(), opened(s, s.binding.actionText));
        s.binding.layoutPrivacy.performClick();
        assertTrue(next(s).getStringExtra("url").contains("privacy"));
        s.binding.layoutGrade.performClick();
        assertEquals("market://details?id=" + app.getPackageName(), next(s).getDataString());
    }

    @Test
    public void clearCacheShowsTheSizeThenEmptiesIt() throws Exception {
        File junk = new File(app.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[300 * 1024]);
        }
        SettingActivity s = start(SettingActivity.class);
        assertNotEquals("0K", s.binding.currentText.getText().toString());
        s.binding.layoutCache.performClick();
        assertFalse(junk.exists());
        assertEquals("0K", s.binding.currentText.getText().toString());
        s.binding.layoutCache.performClick();
        assertEquals("当前无可清理缓存", toast());
    }

    @Test
    public void logoutClearsTheLoginCache() {
        login("code-c");
        MineFragment mine = mine();
        SettingActivity s = start(SettingActivity.class);
        s.binding.layoutLogout.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_confirm).performClick();
        assertFalse(AppUtils.hasLoginCache());
        assertNull(AppUtils.currentUser);
        assertTrue(s.isFinishing());
        assertEquals("暂未开通VIP", mine.mDataBinding.textFollow.getText().toString());
        assertEquals(View.VISIBLE, mine.mDataBinding.textLogin.getVisibility());
    }

    @Test
    public void deleteAccountNeedsTheTickThenTheDialog() {
        login("code-d");
        DeleteAccountActivity d = start(DeleteAccountActivity.class);
        d.binding.confirmButton.performClick();
        assertEquals("请先确认注销内容", toast());
        assertTrue(AppUtils.hasLoginCache());
        d.binding.iconImage.performClick();
        d.binding.confirmButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        assertFalse(AppUtils.hasLoginCache());
    }

    @Test
    public void feedbackIsSentAndEmptyFeedbackRefused() {
        login("code-e");
        FeedBackActivity f = start(FeedBackActivity.class);
        f.binding.buttonSubmit.performClick();
        assertEquals("请输入您要反馈的问题描述", toast());
        f.binding.editContact.setText("生成的图片打不开");
        f.binding.editInput.setText("QQ 12345");
        f.binding.buttonSubmit.performClick();
        waitFor(f::isFinishing);
        assertEquals("提交成功", toast());
        assertEquals(1, backend.feedback.size());
        assertEquals("生成的图片打不开", backend.feedback.get(0)[1]);
    }

    @Test
    public void customerServiceOpensWeChat() {
        FeedBackActivity f = start(FeedBackActivity.class);
        f.binding.textLabel.performClick();
        assertEquals("com.tencent.mm", next(f).getComponent().getPackageName());
    }
}
