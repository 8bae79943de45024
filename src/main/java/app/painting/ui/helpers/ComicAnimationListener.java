/*
 * Acts only when an animation finishes: on end it passes the held fragment to ComicFragment's
 * static dimWindow helper, while start and repeat do nothing.
 */
package app.painting.ui.helpers;

import android.view.animation.Animation;

import com.zenlano.ai.painting.ui.fragment.ComicFragment;

public class ComicAnimationListener implements Animation.AnimationListener {
    public final ComicFragment fragment;

    public ComicAnimationListener(ComicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        ComicFragment.dimWindow(fragment);
    }
}
