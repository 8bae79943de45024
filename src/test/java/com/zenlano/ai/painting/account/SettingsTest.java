/*
 * Drives SettingActivity and the screens it leads to. Each settings row is tapped, and the started
 * intent's class, "url" extra or market URI is checked. The cache row is checked against a real
 * file written into the app's cache directory. Logout and account deletion are confirmed through
 * the latest dialog and must clear the login cache. FeedBackActivity must refuse empty input, then
 * post one entry to the backend and finish. Tests that need a user first log in with a code used
 * by no other test.
 */
package com.zenlano.ai.painting.account;

import static com.zenlano.ai.painting.MainLooperWait.tap;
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

    /**
     * Taps the row and returns the class name of the activity the screen then starts; it presumes
     * one was started, as a null intent would throw here.
     */
    private String opened(Activity from, View row) {
        tap(row);
        return next(from).getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheirScreens() {
        SettingActivity s = start(SettingActivity.class);
        assertEquals(VipActivity.class.getName(), opened(s, s.binding.layoutVip));
        assertEquals(AboutUsActivity.class.getName(), opened(s, s.binding.ivAbout));
        assertEquals(FeedBackActivity.class.getName(), opened(s, s.binding.layoutFeedback));
        assertEquals(DeleteAccountActivity.class.getName(), opened(s, s.binding.actionText));
        tap(s.binding.layoutPrivacy);
        // The privacy row passes its page as a "url" extra; only the word privacy in it is
        // checked.
        assertTrue(next(s).getStringExtra("url").contains("privacy"));
        tap(s.binding.layoutGrade);
        assertEquals("market://details?id=" + app.getPackageName(), next(s).getDataString());
    }

    @Test
    public void clearCacheShowsTheSizeThenEmptiesIt() throws Exception {
        File junk = new File(app.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // Writes 300 × 1024 = 307200 zero bytes, so the cache size shown when the screen opens
            // must differ from "0K".
            out.write(new byte[300 * 1024]);
        }
        SettingActivity s = start(SettingActivity.class);
        assertNotEquals("0K", s.binding.currentText.getText().toString());
        // One tap deletes the file and the size label drops to "0K".
        tap(s.binding.layoutCache);
        assertFalse(junk.exists());
        assertEquals("0K", s.binding.currentText.getText().toString());
        // A second tap on an already empty cache deletes nothing and only shows the
        // nothing-to-clear toast.
        tap(s.binding.layoutCache);
        assertEquals("当前无可清理缓存", toast());
    }

    @Test
    public void logoutClearsTheLoginCache() {
        login("code-c");
        // The Mine fragment is created before logout, so the test can check that logout also
        // resets its VIP label and shows its login text.
        MineFragment mine = mine();
        SettingActivity s = start(SettingActivity.class);
        tap(s.binding.layoutLogout);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Logout needs the confirm dialog; only its confirm button clears the cached user and
        // finishes the settings screen.
        tap(confirm.findViewById(R.id.dialog_confirm));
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
        // Without the iconImage tick, the confirm button only toasts and the login stays cached.
        tap(d.binding.confirmButton);
        assertEquals("请先确认注销内容", toast());
        assertTrue(AppUtils.hasLoginCache());
        tap(d.binding.iconImage);
        tap(d.binding.confirmButton);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm));
        assertFalse(AppUtils.hasLoginCache());
    }

    @Test
    public void feedbackIsSentAndEmptyFeedbackRefused() {
        login("code-e");
        FeedBackActivity f = start(FeedBackActivity.class);
        tap(f.binding.buttonSubmit);
        assertEquals("请输入您要反馈的问题描述", toast());
        // editContact takes the problem description and editInput the contact; the backend's
        // stored entry holds the description at index 1.
        f.binding.editContact.setText("生成的图片打不开");
        f.binding.editInput.setText("QQ 12345");
        tap(f.binding.buttonSubmit);
        waitFor(f::isFinishing);
        assertEquals("提交成功", toast());
        assertEquals(1, backend.feedback.size());
        assertEquals("生成的图片打不开", backend.feedback.get(0)[1]);
    }

    @Test
    public void customerServiceOpensWeChat() {
        FeedBackActivity f = start(FeedBackActivity.class);
        tap(f.binding.textLabel);
        assertEquals("com.tencent.mm", next(f).getComponent().getPackageName());
    }
}
