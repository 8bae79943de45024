/*
 * Drives the login screen through its WeChat sign-in path. Tapping the avatar accepts the
 * agreement, and the login button then starts the WeChat app. A successful SendAuth reply
 * delivered to WXEntryActivity must finish the screen and leave a cached, non-VIP user whose
 * nickname matches the backend's user for that code. Other tests cover a restored process where
 * MainActivity has not set its WeChat handle, a refusal when the agreement is skipped, and a
 * forced profile refresh that carries a server-side nickname change into MineFragment.
 */
package com.zenlano.ai.painting.account;

import static com.zenlano.ai.painting.MainLooperWait.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zenlano.ai.painting.ui.activity.LoginActivity;
import com.zenlano.ai.painting.ui.activity.MainActivity;
import com.zenlano.ai.painting.ui.fragment.MineFragment;
import com.zenlano.ai.painting.wxapi.WXEntryActivity;

import org.junit.Test;

import app.util.AppUtils;

public class LoginTest extends AccountTestBase {

    @Test
    public void wechatLoginSavesTheUser() {
        LoginActivity login = start(LoginActivity.class);
        // Tapping imageAvatar is what accepts the agreement; loginRefusedWithoutTheAgreement shows
        // the login button is refused without it.
        tap(login.binding.imageAvatar);
        tap(login.binding.buttonLogin);
        Intent request = next(login);
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "code-a";
        // The backend maps each auth code to one user, so "code-a" selects the user whose nickname
        // is compared below.
        answerFromWeChat(WXEntryActivity.class, resp);
        waitFor(login::isFinishing);

        assertTrue(AppUtils.hasLoginCache());
        assertEquals(backend.usersByCode.get("code-a").wechat_nickname, AppUtils.currentUser.getWechat_nickname());
        assertFalse(AppUtils.isVip());
    }

    @Test
    public void loginRestoredWithoutTheMainScreenAsksWeChat() {
        // With the static handle nulled, the login tap is still expected to reach WeChat.
        MainActivity.mWXapi = null; // a restored process: the main screen has not run
        LoginActivity login = start(LoginActivity.class);
        tap(login.binding.imageAvatar);
        tap(login.binding.buttonLogin);
        assertEquals("com.tencent.mm", next(login).getComponent().getPackageName());
    }

    @Test
    public void loginRefusedWithoutTheAgreement() {
        LoginActivity login = start(LoginActivity.class);
        tap(login.binding.buttonLogin);
        assertEquals("请先阅读和同意隐私政策用户协议", toast());
        // No intent may be started, the screen stays open and nothing is cached.
        assertNull(next(login));
        assertFalse(login.isFinishing());
        assertFalse(AppUtils.hasLoginCache());
    }

    @Test
    public void profileRefreshShowsTheServersUser() {
        login("code-b");
        MineFragment mine = mine();
        // Only the backend copy changes, so the new nickname can reach the fragment only through
        // the forced refresh; textLikes is the view that shows the nickname here.
        backend.usersByCode.get("code-b").wechat_nickname = "新昵称";
        AppUtils.requestUserInfo(true);
        waitFor(() -> "新昵称".contentEquals(mine.mDataBinding.textLikes.getText()));
    }
}
