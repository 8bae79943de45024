/*
 * Opens AiCreateDetailActivity for a tapped item of the fragment's records list, passing that
 * record under KEY_DATA. The record is looked up by position at click time, so any change to
 * records must reach the adapter before the next tap.
 */
package app.painting.ui.helpers;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenlano.ai.painting.ui.activity.AiCreateDetailActivity;
import com.zenlano.ai.painting.ui.fragment.MyCreateFragment;

public class MyCreateItemClickListener implements OnItemClickListener {
    public final MyCreateFragment fragment;

    public MyCreateItemClickListener(MyCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Position indexes records directly, so the adapter must show exactly that list with no
        // header offset.
        bundle.putSerializable("KEY_DATA", fragment.records.get(position));
        fragment.startActivity(AiCreateDetailActivity.class, bundle);
    }
}
