/*
 * When the attached animation ends, calls VideoScriptActivity.dimWindow on the stored activity;
 * start and repeat do nothing. It works like ArticleAdaptedAnimationListener, which calls
 * dimBackground instead.
 */
package app.painting.callback;

import android.view.animation.Animation;

import com.zenlano.ai.painting.ui.activity.VideoScriptActivity;

public class VideoScriptAnimationListener implements Animation.AnimationListener {
    public final VideoScriptActivity activity;

    public VideoScriptAnimationListener(VideoScriptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        VideoScriptActivity.dimWindow(activity);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
