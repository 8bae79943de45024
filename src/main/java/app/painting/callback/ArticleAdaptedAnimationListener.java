/*
 * Ties the end of an animation to ArticleAdaptedActivity.dimBackground for the stored activity.
 * Start and repeat events do nothing, so the dimming happens each time the animation ends.
 */
package app.painting.callback;

import android.view.animation.Animation;

import com.zenlano.ai.painting.ui.activity.ArticleAdaptedActivity;

public class ArticleAdaptedAnimationListener implements Animation.AnimationListener {
    public final ArticleAdaptedActivity activity;

    public ArticleAdaptedAnimationListener(ArticleAdaptedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ArticleAdaptedActivity.dimBackground(activity);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
