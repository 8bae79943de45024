/*
 * Records the tapped style: it highlights that row and copies the entry's id and token into
 * styleId and styleToken. position indexes styleList directly, which matches the adapter built
 * over that same list. Picking the built-in first entry stores id -1 and an empty token.
 */
package app.painting.ui.helpers;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenlano.ai.painting.ui.fragment.CreatePaintingFragment;

public class DrawStyleClickListener implements OnItemClickListener {
    public final CreatePaintingFragment fragment;

    public DrawStyleClickListener(CreatePaintingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.styleAdapter.setSelectedPosition(position);
        fragment.styleId = fragment.styleList.get(position).getId();
        fragment.styleToken = fragment.styleList.get(position).getMeta_configs_token();
    }
}
