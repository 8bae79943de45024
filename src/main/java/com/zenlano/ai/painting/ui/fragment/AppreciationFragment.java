/*
 * Shows a single-column list of video guides from the getExcellentCases request, with
 * pull-to-refresh. initView builds the adapter from videoGuides, sets the layout and spacing, and
 * wires a child click that posts the tapped guide's video URL on the bus under
 * "video_strategy_url". It then loads the list. loadStrategies sends the request with a
 * StrategyCallback, which stops the refresh spinner and replaces videoGuides and the adapter's
 * data. The three static accessors give that callback the binding.
 */
package com.zenlano.ai.painting.ui.fragment;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenlano.ai.painting.BaseFragment;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.EventBusMessageEvent;
import com.zenlano.ai.painting.bean.VideoGuidesBean;
import com.zenlano.ai.painting.databinding.FragmentAppreciationBinding;
import com.zenlano.ai.painting.ui.adapter.VideoStrategyAdapter;
import com.zenlano.ai.painting.widget.GridSpacingItemDecoration;

import helper.BusHelper;
import app.common.DensityUtil;
import network.RetrofitClient;
import network.AiApiRequests;

import java.util.List;

import retrofit2.Call;

public class AppreciationFragment extends BaseFragment<FragmentAppreciationBinding> {

    /**
     * Replaced by StrategyCallback on each successful load, and read by the click handler. It
     * holds whatever the last response returned.
     */
    public List<VideoGuidesBean> videoGuides;
    public VideoStrategyAdapter videoStrategyAdapter;

    // Binding accessors used by StrategyCallback
    public static Object getBindingOnResult(AppreciationFragment fragment) {
        return fragment.mDataBinding;
    }

    public static Object getBindingOnResponse(AppreciationFragment fragment) {
        return fragment.mDataBinding;
    }

    public static Object getBindingOnFailure(AppreciationFragment fragment) {
        return fragment.mDataBinding;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_appreciation;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {

        videoStrategyAdapter = new VideoStrategyAdapter(videoGuides);
        mDataBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // Keeps a repeated initView on the same RecyclerView from stacking a second decoration,
        // which would add the 16 dp gap twice.
        if (mDataBinding.recyclerView.getItemDecorationCount() == 0) {
            mDataBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtil.dpToPx(16), false));
        }
        mDataBinding.recyclerView.setAdapter(videoStrategyAdapter);
        videoStrategyAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            // Stays empty when the list is null or empty, so the event is still posted but carries
            // an empty URL.
            String data = "";
            if (this.videoGuides != null && this.videoGuides.size() > 0) {
                for (int j = 0; j < this.videoGuides.size(); j++) {
                    // Every pass reads position, so the loop leaves data as the tapped item's URL.
                    data = this.videoGuides.get(position).getVideo_url();
                }
            }
            BusHelper.getInstance().post(new EventBusMessageEvent("video_strategy_url", data));
        });

        // First load when the view is built; the same method runs again on each swipe refresh.
        loadStrategies();
        mDataBinding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.refresh_scheme_color));
        mDataBinding.swipeRefreshLayout.setOnRefreshListener(this::loadStrategies);
    }

    /**
     * Each call makes a new callback and request, so overlapping refreshes each apply their own
     * result when they finish.
     */
    public final void loadStrategies() {
        AiApiRequests.getInstance();
        StrategyCallback callback = new StrategyCallback(this);
        Call call = RetrofitClient.getInstance().getApiService().getExcellentCases();
        RetrofitClient.getInstance().enqueue(callback, call);
    }
}
