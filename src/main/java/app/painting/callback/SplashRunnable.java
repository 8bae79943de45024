/*
 * When run, passes the stored SplashActivity to SplashActivity.runGoToMain. Because it is a
 * Runnable, it can be posted to a Handler or a View.
 */
package app.painting.callback;

import com.zenlano.ai.painting.ui.activity.SplashActivity;

public class SplashRunnable implements Runnable {

    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.runGoToMain(activity);
    }

}
