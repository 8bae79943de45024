/*
 * Acts only when an animation ends: it then passes the held fragment to DialogueFragment's static
 * dimWindow helper, and the start and repeat callbacks are empty.
 */
package app.painting.ui.helpers;

import android.view.animation.Animation;

import com.zenlano.ai.painting.ui.fragment.DialogueFragment;

public class DialogueAnimationListener implements Animation.AnimationListener {
    public final DialogueFragment fragment;

    public DialogueAnimationListener(DialogueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {}
    @Override
    public void onAnimationRepeat(Animation animation) {}
    @Override
    public void onAnimationEnd(Animation animation) {
        DialogueFragment.dimWindow(fragment);
    }
}
