/*
 * Click handler bound to one option button; on each click it passes its stored arrays, the two
 * backgrounds, its index and the tapped view to the activity's onVideoSizeClick, which does all
 * the work.
 */
package app.painting.callback;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.zenlano.ai.painting.ui.activity.NovelActivity;
import com.noober.background.view.BLImageView;

public final class NovelClickListener implements View.OnClickListener {

    public final NovelActivity activity;
    public final BLImageView[] buttons;
    public final Drawable selectedBackground;
    public final Drawable normalBackground;
    public final int[] itemIds;
    public final int[] itemColors;
    public final TextView[] labels;
    /**
     * Fixed per instance, so each button needs its own listener; the arrays are held by reference,
     * so later edits to them are visible when onClick runs.
     */
    public final int index;

    public NovelClickListener(NovelActivity activity, BLImageView[] buttons, Drawable selectedBackground, Drawable normalBackground, int[] itemIds, int[] itemColors, TextView[] labels, int index) {
        this.activity = activity;
        this.buttons = buttons;
        this.selectedBackground = selectedBackground;
        this.normalBackground = normalBackground;
        this.itemIds = itemIds;
        this.itemColors = itemColors;
        this.labels = labels;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        activity.onVideoSizeClick(buttons, selectedBackground, normalBackground, itemIds, itemColors, labels, index, view);
    }
}
