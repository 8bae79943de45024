/*
 * Click handler that holds every argument the activity's onVideoSizeClick needs and forwards them,
 * together with the tapped view, on each click. It keeps no state of its own and adds no logic, so
 * any selection behaviour lives in the activity.
 */
package app.painting.callback;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.zenlano.ai.painting.ui.activity.AiGenerateActivity;
import com.noober.background.view.BLImageView;

public final class AiGenerateClickListener implements View.OnClickListener {

    public final AiGenerateActivity activity;
    public final BLImageView[] buttons;
    public final Drawable selectedBackground;
    public final Drawable normalBackground;
    public final int[] itemIds;
    public final int[] itemColors;
    public final TextView[] labels;
    /**
     * Fixed per instance, so each button needs its own listener; the arrays are kept by reference,
     * so changes made to them later are seen at click time.
     */
    public final int index;

    public AiGenerateClickListener(AiGenerateActivity activity, BLImageView[] buttons, Drawable selectedBackground, Drawable normalBackground, int[] itemIds, int[] itemColors, TextView[] labels, int index) {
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
