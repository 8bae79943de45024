/*
 * Runnable that calls submit only if the fragment's editMode flag is true at the moment it runs;
 * otherwise it does nothing.
 */
package app.painting.ui.helpers;

import com.zenlano.ai.painting.ui.fragment.CreatePaintingFragment;

public class CreatePaintingRefreshTask implements Runnable {
    public final CreatePaintingFragment fragment;

    public CreatePaintingRefreshTask(CreatePaintingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.editMode) {
            fragment.submit();
        }
    }
}
