/*
 * A SplashListener with an empty body; its constructor takes a SplashActivity and drops it.
 */
package app.painting.callback;

import com.zenlano.ai.painting.ui.activity.SplashActivity;

import app.launch.splash.SplashListener;

public class SplashCallback implements SplashListener {
    public SplashCallback(SplashActivity activity) {}
}
