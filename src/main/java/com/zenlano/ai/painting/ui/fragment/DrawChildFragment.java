/*
 * Shows a supplied list of AiDrawBean items in a two-column staggered grid and opens a detail
 * screen when one is tapped. A tap goes to ComicDetailActivity when the item's style name contains
 * "漫画", and to PaintingDetailActivity with the whole item otherwise.
 */
package com.zenlano.ai.painting.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenlano.ai.painting.BaseFragment;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AiDrawBean;
import com.zenlano.ai.painting.databinding.FragmentChildDrawBinding;
import com.zenlano.ai.painting.ui.activity.ComicDetailActivity;
import com.zenlano.ai.painting.ui.activity.PaintingDetailActivity;
import com.zenlano.ai.painting.ui.adapter.DrawAdapter;

import java.util.List;

public class DrawChildFragment extends BaseFragment<FragmentChildDrawBinding> {

    public DrawAdapter adapter;
    public List<AiDrawBean> drawList;

    public DrawChildFragment() {

    }

    /**
     * initView hands this same list reference to DrawAdapter. The no-argument constructor leaves
     * it null.
     */
    public DrawChildFragment(List<AiDrawBean> drawList) {
        this.drawList = drawList;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_child_draw;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        adapter = new DrawAdapter(drawList);
        // Two columns scrolling vertically, in which items in each column can differ in height.
        mDataBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items without a style always take the painting branch. The comic branch passes
                // only the result URL, under "url".
                if (drawList.get(position).getAi_image_style() != null && drawList.get(position).getAi_image_style().getName().contains("漫画")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", drawList.get(position).getResult_url());
                    startActivity(ComicDetailActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    // The whole bean is passed as a Serializable under "date", with "source" set
                    // to "recommend".
                    bundle.putSerializable("date", drawList.get(position));
                    bundle.putString("source", "recommend");
                    startActivity(PaintingDetailActivity.class, bundle);
                }
            }
        });
    }
}
