/*
 * Calls MineFragment.darkenWindow when an animation on the mine screen ends; start and repeat
 * events are ignored.
 */
package app.painting.ui.helpers;

import android.view.animation.Animation;

import com.zenlano.ai.painting.ui.fragment.MineFragment;

public class MineAnimationListener implements Animation.AnimationListener {
    public final MineFragment fragment;

    public MineAnimationListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Runs only at the end, so the window change follows the animation instead of overlapping
        // it.
        MineFragment.darkenWindow(fragment);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
