package listener;

import com.zenlano.ai.painting.ui.activity.UseTutorialActivity;
import com.zenlano.ai.painting.ui.adapter.QaListAdapter;

/**
 * Scroll listener of the tutorial list; the list reports nothing to it.
 */
public class TutorialScrollListener implements QaListAdapter.ScrollListener {
    /**
     * Nothing is overridden here; the listener only keeps the screen.
     */
    public final UseTutorialActivity activity;

    public TutorialScrollListener(UseTutorialActivity activity) {
        this.activity = activity;
    }
}
