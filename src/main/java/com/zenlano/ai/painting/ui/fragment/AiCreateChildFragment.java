/*
 * Shows a two-column grid of AI creation categories and opens AiCreateActivity for the one the
 * user taps. The list comes in through the one-argument constructor, which also stores it in the
 * arguments under "KEY_DATA". That lets initView read it back when the system rebuilds the
 * fragment with the no-argument constructor. initView then builds the adapter from the list and
 * wires a click handler that sends the tapped category under the same key.
 */
package com.zenlano.ai.painting.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenlano.ai.painting.BaseFragment;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AiCreateCategoriesBean;
import com.zenlano.ai.painting.databinding.FragmentChildAiCreateBinding;
import com.zenlano.ai.painting.ui.activity.AiCreateActivity;
import com.zenlano.ai.painting.ui.adapter.AiCreateAdapter;

import java.util.ArrayList;
import java.util.List;

public class AiCreateChildFragment extends BaseFragment<FragmentChildAiCreateBinding> {

    public AiCreateAdapter adapter;
    /**
     * Holds the list the adapter was built from, so a click position indexes the same item shown
     * in the grid.
     */
    public List<AiCreateCategoriesBean> categories;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_child_ai_create;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {

        // categories is set by the one-argument constructor; a fragment the system re-created with
        // the no-argument constructor reads it back from its arguments.
        if (categories == null && getArguments() != null) {
            // Unchecked cast: the constructor stored an ArrayList, so the value read back is a
            // list of categories.
            categories = (List<AiCreateCategoriesBean>) getArguments().getSerializable("KEY_DATA");
        }
        adapter = new AiCreateAdapter(categories);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Sends the single category at the tapped position, not the whole list, under the
                // same "KEY_DATA" key.
                bundle.putSerializable("KEY_DATA", categories.get(position));
                startActivity(AiCreateActivity.class, bundle);
            }
        });

    }

    /**
     * No-argument constructor, used by the system on re-creation; categories then come from the
     * arguments.
     */
    public AiCreateChildFragment() {
    }

    public AiCreateChildFragment(List<AiCreateCategoriesBean> categories) {
        this.categories = categories;
        Bundle bundle = new Bundle();
        // The caller must pass an ArrayList, because any other List implementation makes this cast
        // throw ClassCastException.
        bundle.putSerializable("KEY_DATA", (ArrayList<AiCreateCategoriesBean>) categories);
        setArguments(bundle);
    }

}
