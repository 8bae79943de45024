package listener;

import com.zenlano.ai.painting.ui.activity.UseTutorialActivity;
import com.zenlano.ai.painting.ui.adapter.QaListAdapter;

/**
 * Scroll listener of the tutorial list; the list reports nothing to it.
 */
public class ItemClickListener implements QaListAdapter.ScrollListener {
    public final UseTutorialActivity activity;

    public ItemClickListener(UseTutorialActivity activity) {
        this.activity = activity;
    }
}
