/*
 * Shows the splash layout and, when a login is cached, starts a user-profile refresh without
 * waiting for it. After one second, a SplashRunnable built with this activity runs on the main
 * thread. runGoToMain opens MainActivity and finishes the splash, so pressing back does not return
 * to it.
 */
package com.zenlano.ai.painting.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.zenlano.ai.painting.R;

import app.painting.callback.SplashRunnable;
import app.util.AppUtils;

/**
 * Launcher screen: refreshes the signed-in user's profile, then goes on to the main screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (AppUtils.hasLoginCache()) {
            AppUtils.requestUserInfo(true);
        }
        // Posting to the main looper waits 1000 ms without blocking the UI thread, and does not
        // wait for the profile request to finish.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashRunnable(this), 1000);
    }

    public static void runGoToMain(SplashActivity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
