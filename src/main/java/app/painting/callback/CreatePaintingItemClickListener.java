/*
 * Applies a tap on the style list: it marks the position selected in the adapter and copies that
 * style's id and meta-config token into the activity's fields.
 */
package app.painting.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenlano.ai.painting.ui.activity.CreatePaintingActivity;

public class CreatePaintingItemClickListener implements OnItemClickListener {

    public final CreatePaintingActivity activity;

    public CreatePaintingItemClickListener(CreatePaintingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        activity.styleAdapter.setSelectedPosition(position);
        // position indexes activity.styles directly, so that list must match the adapter's order
        // and size.
        activity.styleId = activity.styles.get(position).getId();
        activity.styleToken = activity.styles.get(position).getMeta_configs_token();
    }
}
