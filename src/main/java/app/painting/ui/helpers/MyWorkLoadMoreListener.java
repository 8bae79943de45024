/*
 * Loads the next page of works: page goes up by one before loadDrawList runs, so that load sees
 * the new page number.
 */
package app.painting.ui.helpers;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zenlano.ai.painting.ui.fragment.MyWorkFragment;

public class MyWorkLoadMoreListener implements OnLoadMoreListener {
    public final MyWorkFragment fragment;

    public MyWorkLoadMoreListener(MyWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.page++;
        fragment.loadDrawList();
    }
}
