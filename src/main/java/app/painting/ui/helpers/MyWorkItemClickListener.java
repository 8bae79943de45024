/*
 * Opens a saved work when it is tapped in the fragment's drawList. Items whose image style name
 * equals the literal name in the check open ComicResultActivity with only the result URL and id.
 * Every other item opens PaintingDetailActivity with the whole item, under the same keys that
 * DrawImageCallback uses after a new drawing.
 */
package app.painting.ui.helpers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenlano.ai.painting.ui.activity.ComicResultActivity;
import com.zenlano.ai.painting.ui.activity.PaintingDetailActivity;
import com.zenlano.ai.painting.ui.fragment.MyWorkFragment;

public class MyWorkItemClickListener implements OnItemClickListener {
    public final MyWorkFragment fragment;

    public MyWorkItemClickListener(MyWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped position is kept on the fragment before either screen opens.
        fragment.selectedPosition = position;
        // The style is null-checked first, and TextUtils.equals then treats a null name as not
        // matching, so such items take the else branch.
        if (fragment.drawList.get(position).getAi_image_style() != null && TextUtils.equals("漫画", fragment.drawList.get(position).getAi_image_style().getName())) {
            Bundle bd = new Bundle();
            bd.putString("url", fragment.drawList.get(position).getResult_url());
            bd.putInt("id", fragment.drawList.get(position).getId());
            fragment.startActivity(ComicResultActivity.class, bd);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("date", fragment.drawList.get(position));
            bundle.putString("source", "my_draw");
            fragment.startActivity(PaintingDetailActivity.class, bundle);
        }
    }
}
