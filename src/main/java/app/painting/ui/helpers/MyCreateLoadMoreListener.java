package app.painting.ui.helpers;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.zenlano.ai.painting.ui.fragment.MyCreateFragment;

/**
 * Advances the page counter before fetching, so the next request asks for the following page.
 */
public class MyCreateLoadMoreListener implements OnLoadMoreListener {
    public final MyCreateFragment fragment;

    public MyCreateLoadMoreListener(MyCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // The increment happens even if the load later fails, so a retry skips a page unless
        // loadRecords resets it.
        fragment.page++;
        fragment.loadRecords();
    }
}
