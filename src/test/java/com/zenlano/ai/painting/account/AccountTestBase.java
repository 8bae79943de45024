/*
 * Gives account tests a fresh backend, a WeChat package installed in Robolectric's package manager
 * and a WXAPI set on MainActivity's static field before each test. Screens opened through start or
 * answerFromWeChat are recorded so @After can pause, stop and destroy them, and only then stop the
 * backend and clear the static AppUtils.currentUser. login chains the helpers: it opens
 * LoginActivity, taps agree and login, drops the outgoing request, answers it through
 * answerFromWeChat with a SendAuth.Resp and waits for the login screen to finish.
 */
package com.zenlano.ai.painting.account;

import static com.zenlano.ai.painting.MainLooperWait.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenlano.ai.painting.ui.activity.LoginActivity;
import com.zenlano.ai.painting.ui.activity.MainActivity;
import com.zenlano.ai.painting.ui.fragment.MineFragment;
import com.zenlano.ai.painting.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.util.AppUtils;
import backend.BackendStandIn;
import network.RetrofitClient;

/** Starts the backend stand-in, points the app at it, and puts a WeChat app on the device. */
@RunWith(RobolectricTestRunner.class)
public abstract class AccountTestBase {

    protected BackendStandIn backend;
    protected Application app;
    /**
     * Every controller started through this base, kept for teardown.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start();
        RetrofitClient.setBaseUrl(backend.baseUrl());
        app = RuntimeEnvironment.getApplication();
        // The package carries build-info metadata, a pay entry class name and an SDK version
        // value, under the keys used by the WeChat SDK.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        wechat.applicationInfo.metaData = new Bundle();
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI");
        wechat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000 + 0x1000);
        shadowOf(app.getPackageManager()).installPackage(wechat);
        // Registers a launcher activity with a MAIN/LAUNCHER filter, so queries for WeChat's
        // launcher resolve to an installed activity.
        ComponentName launcher = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, main);
        // Created after the package is installed; the false argument turns off the WXAPI's
        // signature check.
        MainActivity.mWXapi = WXAPIFactory.createWXAPI(app, "YOUR_WECHAT_APP_ID", false);
    }

    @After
    public void stopBackend() {
        // Screens unregister from the (process-wide) event bus only when destroyed.
        for (ActivityController<?> screen : screens) {
            // A screen that has already finished may throw on these lifecycle steps; the exception
            // is dropped so the remaining screens and the backend are still shut down.
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        backend.stop();
        // The user is static, so clearing it makes the next test start signed out.
        AppUtils.currentUser = null;
    }

    /** Runs the main looper until the condition holds (the backend answers on its own threads). */
    protected static void waitFor(BooleanSupplier condition) {
        com.zenlano.ai.painting.MainLooperWait.waitFor(condition);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return started(Robolectric.buildActivity(cls).setup());
    }

    private <T extends Activity> T started(ActivityController<T> screen) {
        screens.add(screen);
        return screen.get();
    }

    /** The next screen the given one started, or null. */
    protected static Intent next(Activity activity) {
        // Consumes the recorded intent; a later call returns the next one, or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The WeChat app answers a request: it starts the app's entry activity as the SDK's sender does. */
    protected <T extends Activity> ActivityController<T> answerFromWeChat(Class<T> entry, BaseResp resp) {
        // Serialises the response into a bundle addressed to this app's entry class and sends it
        // through a context that reports WeChat's package name as its own. The activity start that
        // the send makes is recorded on the application, and the entry screen is then built from
        // that recorded intent; if nothing was started, the intent is null and putExtra throws.
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Adds the same token string under wx_token_key to the recorded intent before the entry
        // activity is built.
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        ActivityController<T> screen = Robolectric.buildActivity(entry, intent).setup();
        screens.add(screen);
        return screen;
    }

    /** Signs in as a user does: agree, tap WeChat login, WeChat answers with a code. */
    protected LoginActivity login(String code) {
        // imageAvatar is tapped as the agree control, and only then the login button.
        LoginActivity login = start(LoginActivity.class);
        tap(login.binding.imageAvatar);
        tap(login.binding.buttonLogin);
        // Consumes the intent sent towards WeChat, so a later next(login) does not return it.
        next(login); // the request to WeChat
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "skit_wx_login";
        answerFromWeChat(WXEntryActivity.class, resp);
        // Succeeds only once LoginActivity finishes, within waitFor's 10 s limit.
        waitFor(login::isFinishing);
        return login;
    }

    /** The "me" tab, reached as a user does: the main screen, then a tap on its tab. */
    protected MineFragment mine() {
        // tabDraw is the tab that shows MineFragment, as StartTest's tab checks also show.
        MainActivity main = start(MainActivity.class);
        tap(main.binding.tabDraw);
        return main.mineFragment;
    }
}
