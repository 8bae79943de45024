package com.zenlano.ai.painting.create;

import static com.zenlano.ai.painting.MainLooperWait.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.UserBean;
import com.zenlano.ai.painting.ui.activity.MainActivity;
import com.zenlano.ai.painting.ui.fragment.CreateFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.util.AppUtils;
import backend.BackendStandIn;
import network.RetrofitClient;

/** Starts the backend stand-in and points the app at it; screens are driven as a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class CreateTestBase {

    protected BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        // A new backend is started for every test, so Retrofit is pointed at it each time.
        backend = BackendStandIn.start();
        RetrofitClient.setBaseUrl(backend.baseUrl());
        // Resets the app's rapid-repeat guard so the first tap of a test is not ignored.
        AppUtils.lastCallTime = 0;
    }

    @After
    public void stopBackend() {
        backend.stop();
        // currentUser is static and would otherwise carry a signed-in user into the next test.
        AppUtils.currentUser = null;
    }

    /** Runs the main looper until the condition holds (the backend answers on its own threads). */
    protected static void waitFor(BooleanSupplier condition) {
        com.zenlano.ai.painting.MainLooperWait.waitFor(condition);
    }

    /** Signs in as the login screen does with the backend's answer to a WeChat code. */
    protected UserBean login(String code) throws Exception {
        // Calls the API synchronously rather than driving the login screen. The answer's body is
        // expected to be non-null.
        BaseResponseBean<UserBean> body = RetrofitClient.getInstance().getApiService().loginWithWeChat(code).execute().body();
        AppUtils.saveUserInfo(body.getData(), false);
        return body.getData();
    }

    /** The test's own payment: an order for a year, marked paid on the backend, then the user refreshed. */
    protected void becomeVip() throws Exception {
        // Marks the first order key paid, so this expects the new year order to be the only order
        // on the backend.
        RetrofitClient.getInstance().getApiService().createAlipayOrder("vip_year").execute();
        backend.markOrderPaid(backend.orders.keySet().iterator().next());
        // Reloads the user from the backend so the saved user carries the VIP state.
        AppUtils.saveUserInfo(RetrofitClient.getInstance().getApiService().getUserInfo().execute().body().getData(), false);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next screen the given one started, or null. */
    protected static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call gives the
        // following one or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits for the next screen the given one starts. */
    protected static Intent waitForNext(Activity activity) {
        // A one-element array lets the lambda keep the intent. Once it is set, the condition holds
        // without taking another one from the queue.
        Intent[] started = new Intent[1];
        waitFor(() -> started[0] != null || (started[0] = next(activity)) != null);
        return started[0];
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() drives the screen through create, start, resume and visible.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Taps the row at position of a list once it is laid out. */
    protected static void tapRow(RecyclerView list, int position) {
        // A row has a holder only after its data has arrived and a layout pass has run.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    protected ActivityController<MainActivity> mainScreen;

    /** The app's main screen (past its first-launch VIP offer), closed after the test. */
    protected MainActivity mainScreen() {
        // Marks the app as already opened so the first-launch VIP offer does not cover the main
        // screen.
        MMKV.defaultMMKV().encode("CACHE_FIRST_OPEN_APP", false);
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        return mainScreen.get();
    }

    /** The app's main screen with its 创作 tab tapped. */
    protected CreateFragment createTab() {
        MainActivity main = mainScreen();
        tap(main.binding.tabHome);
        return main.createFragment;
    }

    /**
     * Taps the title at index of a tab strip, as laid out, then lets a second pass and two frames be
     * drawn so its pager's scroll to the page ends (Robolectric draws no frames by itself).
     */
    protected static void tapTitle(MagicIndicator strip, int index) {
        tap(((CommonNavigator) strip.mNavigator).getTitleContainer().getChildAt(index));
        // Advances the clock a second so that posts delayed by the tap also run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View screen = strip.getRootView();
        // The bitmap takes the root's laid-out size. createBitmap throws if the width or height is
        // 0, so the screen must already be laid out.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        screen.draw(canvas);
        screen.draw(canvas);
        ShadowLooper.idleMainLooper();
    }

    /** The main screen's fragments leave the (process-wide) event bus only when destroyed. */
    @After
    public void closeMainScreen() {
        if (mainScreen != null) {
            // Lifecycle calls go in order: pause, then stop, then destroy.
            mainScreen.pause().stop().destroy();
        }
    }
}
