/*
 * Finishes UseTutorialActivity on any click. The stored index does not change what onClick does.
 */
package listener;

import android.view.View;

import com.zenlano.ai.painting.ui.activity.UseTutorialActivity;

/**
 * Back button of the tutorial screen.
 */
public class TutorialClickListener implements View.OnClickListener {
    public final int index;
    public final UseTutorialActivity activity;

    public TutorialClickListener(int index, UseTutorialActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
