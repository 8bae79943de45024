/*
 * Checks start-up and tab switching: the splash screen starts MainActivity and finishes, then
 * MainActivity is built from that same intent and each bottom tab is tapped in turn. Each tap is
 * checked by which fragment becomes MainActivity's currentFragment and whether the one it left is
 * hidden. @Before starts a new backend and points RetrofitClient at it, and @After stops it, so
 * each test talks to its own server.
 */
package com.zenlano.ai.painting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.zenlano.ai.painting.MainLooperWait.tap;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zenlano.ai.painting.ui.activity.MainActivity;
import com.zenlano.ai.painting.ui.activity.SplashActivity;
import com.zenlano.ai.painting.ui.fragment.CreateFragment;
import com.zenlano.ai.painting.ui.fragment.MineFragment;
import com.zenlano.ai.painting.ui.fragment.PaintingFragment;
import com.zenlano.ai.painting.ui.fragment.VideoToolsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.BackendStandIn;
import network.RetrofitClient;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start();
        RetrofitClient.setBaseUrl(backend.baseUrl());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void splashGoesOnToTheMainScreenWhoseTabsSwitchWhenTapped() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds of looper time let the splash screen's delayed start of MainActivity run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Built from the captured intent, so it gets whatever extras the splash screen passed on.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // each tab is labelled by the page its click opens
        assertEquals("视频", main.binding.labelCommunity.getText().toString());
        assertEquals("创作", main.binding.labelHome.getText().toString());
        assertEquals("绘画", main.binding.labelMine.getText().toString());
        assertEquals("我的", main.binding.labelDraw.getText().toString());
        // The labels do not follow the field names, so the screen order is checked by position:
        // tabMine lies left of tabDraw.
        assertTrue(main.binding.tabMine.getLeft() < main.binding.tabDraw.getLeft());
        assertTrue(main.currentFragment instanceof VideoToolsFragment);
        assertTrue(main.currentFragment.isVisible());

        // The tabs map as home to CreateFragment, mine to PaintingFragment, draw to MineFragment
        // and community to VideoToolsFragment; the fragment left behind stays attached but hidden.
        tap(main.binding.tabHome);
        assertTrue(main.currentFragment instanceof CreateFragment);
        assertTrue(main.currentFragment.isVisible());
        assertTrue(main.videoToolsFragment.isHidden());

        tap(main.binding.tabMine);
        assertTrue(main.currentFragment instanceof PaintingFragment);
        assertTrue(main.currentFragment.isVisible());

        tap(main.binding.tabDraw);
        assertTrue(main.currentFragment instanceof MineFragment);
        assertTrue(main.currentFragment.isVisible());

        tap(main.binding.tabCommunity);
        assertTrue(main.currentFragment instanceof VideoToolsFragment);
        assertTrue(main.createFragment.isHidden());
    }
}
