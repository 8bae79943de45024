/*
 * Copies each frame of a ValueAnimator onto the holder's arrow rotation in degrees. The animator
 * must yield Float values, or the cast fails.
 */
package listener;

import android.animation.ValueAnimator;

import com.zenlano.ai.painting.ui.adapter.QaListAdapter;

/**
 * Turns the question's arrow to the animated angle.
 */
public class QuestionAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final QaListAdapter.QuestionViewHolder holder;

    public QuestionAnimatorListener(QaListAdapter.QuestionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        holder.arrowView.setRotation((Float) animation.getAnimatedValue());
    }
}
