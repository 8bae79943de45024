package com.zenlano.ai.painting.video;

import static com.zenlano.ai.painting.MainLooperWait.tap;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.UserBean;
import com.zenlano.ai.painting.ui.activity.ArticleAdaptedActivity;
import com.zenlano.ai.painting.ui.activity.MainActivity;
import com.zenlano.ai.painting.ui.fragment.VideoToolsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.util.AppUtils;
import backend.BackendStandIn;
import network.AiPaintingApi;
import network.RetrofitClient;
import retrofit2.Call;

/** Starts the backend stand-in, points the app at it and signs a WeChat user in. */
@RunWith(RobolectricTestRunner.class)
public abstract class VideoTestBase {

    BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start();
        // Short steps let backend jobs finish quickly in most tests.
        backend.stepMillis = 20;
        RetrofitClient.setBaseUrl(backend.baseUrl());
        // Stored before any screen starts, so screens read it as not the first open.
        MMKV.defaultMMKV().encode("CACHE_FIRST_OPEN_APP", false);
        // Robolectric's media player plays any address as a one-second clip
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Every screen started in a test, torn down in stopBackend.
     */
    final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    @After
    public void stopBackend() {
        for (org.robolectric.android.controller.ActivityController<?> c : opened) {
            c.pause().stop().destroy(); // fragments leave the (static) event bus
        }
        // Clears the signed-in user so it is not carried into the next test.
        AppUtils.currentUser = null;
        backend.stop();
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the screen through create, start and resume.
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    <T extends Activity> T start(Class<T> type) {
        return start(type, null);
    }

    AiPaintingApi api() {
        return RetrofitClient.getInstance().getApiService();
    }

    static <T> T body(Call<BaseResponseBean<T>> call) throws Exception {
        return call.execute().body().data;
    }

    /** Signs in as the WeChat answer would; a VIP first has a paid order (only tests may pay). */
    UserBean signIn(boolean vip) throws Exception {
        UserBean user = body(api().loginWithWeChat("code-video"));
        // The stored ids are the ones the app's own requests are made with.
        MMKV.defaultMMKV().encode("CACHE_UNIQUE_ID", user.unique_id);
        MMKV.defaultMMKV().encode("CACHE_WECHAT_OPEN_ID", user.wechat_openid);
        if (vip) {
            // Paying the order makes the user VIP. The user info is fetched again so it carries
            // the new expiry.
            backend.markOrderPaid(api().createAlipayOrder("vip_year").execute().body().out_trade_no);
            user = body(api().getUserInfo());
        }
        AppUtils.currentUser = user;
        return user;
    }

    /** Runs the main looper (and its clock) until the condition holds, letting the backend answer. */
    static void await(BooleanSupplier condition) {
        // At most 300 rounds. Each advances the looper clock by 100 ms and sleeps 10 ms so backend
        // threads can answer. Together that is up to 30 s of looper time.
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not reached");
    }

    static void idle() {
        // Runs main-looper work due within the next 200 ms of its clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** The screen the given one started, opened as Android would. */
    <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent, so a second call sees the following one or
        // null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    static String nextName(Activity from) {
        // Also consumes the intent. Returns null when nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The address a DKPlayer view was given. */
    static String url(xyz.doikki.videoplayer.player.VideoView view) {
        // The URL is read from the view's private field by reflection.
        return org.robolectric.util.ReflectionHelpers.getField(view, "mUrl");
    }

    MainActivity main;

    /** The app's main screen, tab 0. */
    /** Opens article adaptation from the tools tab and asks it to adapt the text. */
    ArticleAdaptedActivity adapt(String article) {
        // tools() starts a fresh MainActivity on each call and sets main.
        tap(tools().mDataBinding.toolCardLayout);
        ArticleAdaptedActivity input = next(main, ArticleAdaptedActivity.class);
        input.binding.articleEdit.setText(article);
        tap(input.binding.adaptButton);
        // Peeks rather than takes, leaving the intent for next().
        await(() -> shadowOf(input).peekNextStartedActivity() != null);
        return input;
    }

    VideoToolsFragment tools() {
        main = start(MainActivity.class);
        idle();
        // Null if no fragment with this tag was added.
        return (VideoToolsFragment) main.getSupportFragmentManager().findFragmentByTag("videoToolsFragment");
    }

    /** A pull to refresh: the spinner shows and the layout calls its listener, as at the end of the gesture. */
    static void pull(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) {
        idle();
        // setRefreshing only shows the spinner. The listener is fetched by reflection and called
        // directly.
        layout.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) org.robolectric.util.ReflectionHelpers.getField(layout, "mListener")).onRefresh();
    }

    /** Taps the row as laid out on screen (or the view with childId inside it). */
    static void tapRow(RecyclerView list, int position, int childId) {
        idle();
        // Scrolling and then idling lets the layout bind the row. Rows not laid out have no
        // holder.
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not on screen", holder);
        View row = holder.itemView;
        // A childId of 0 taps the row itself.
        tap(childId == 0 ? row : row.findViewById(childId));
    }
}
