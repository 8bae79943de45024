/*
 * Lists video guides fetched from the server in a single-column list with pull-to-refresh.
 * initView sets up the list and click handling, then loadVideoGuides replaces guides with the
 * response, reversed, and hands it to the adapter. Tapping an item's child view posts that guide's
 * video URL over EventBus with the message video_strategy_url. This fragment only posts such
 * messages and never subscribes.
 */
package com.zenlano.ai.painting.ui.fragment;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenlano.ai.painting.BaseFragment;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.EventBusMessageEvent;
import com.zenlano.ai.painting.bean.VideoGuidesBean;
import com.zenlano.ai.painting.bean.VideoStrategyBean;
import com.zenlano.ai.painting.databinding.FragmentVideoStrategyBinding;
import com.zenlano.ai.painting.ui.adapter.VideoStrategyAdapter;
import com.zenlano.ai.painting.widget.GridSpacingItemDecoration;

import app.common.DensityUtil;
import network.ApiCallback;
import network.RetrofitClient;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class VideoStrategyFragment extends BaseFragment<FragmentVideoStrategyBinding> {
    public List<VideoGuidesBean> guides;
    public VideoStrategyAdapter adapter;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_video_strategy;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // guides is still null here; the adapter receives its data later through setList() after the
        // request.
        adapter = new VideoStrategyAdapter(guides);
        mDataBinding.recyclerStrategy.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The check keeps repeated setup from stacking a second 16 dp spacing decoration on the
        // first.
        if (mDataBinding.recyclerStrategy.getItemDecorationCount() == 0) {
            mDataBinding.recyclerStrategy.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtil.dp2px(16f), false));
        }
        mDataBinding.recyclerStrategy.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // url stays empty while no guides have loaded, so the message then carries an empty
            // string; otherwise it is the video URL at the clicked position.
            String url = "";
            if (null != guides && guides.size() > 0){
                for (int i = 0; i < guides.size(); i++){
                    url = guides.get(position).getVideo_url();
                }
            }
            EventBus.getDefault().post(new EventBusMessageEvent("video_strategy_url", url));
        });
        loadVideoGuides();
        mDataBinding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.refresh_scheme_color));
        // A refresh reloads the whole list; there is no paging here.
        mDataBinding.refreshLayout.setOnRefreshListener(this::loadVideoGuides);
    }

    public final void loadVideoGuides() {
        Call<BaseResponseBean<VideoStrategyBean>> call = RetrofitClient.getInstance().getApiService().getVideoGuides();
        RetrofitClient.getInstance().enqueue(new ApiCallback<BaseResponseBean<VideoStrategyBean>>() {
            @Override
            public void onSuccessResponse(Call<BaseResponseBean<VideoStrategyBean>> call, Response<BaseResponseBean<VideoStrategyBean>> response) {
                mDataBinding.refreshLayout.setRefreshing(false);
                // When the response has no data, the previous list stays in place.
                if (null != response.body() && null != response.body().getData()){
                    guides = response.body().getData().getVideo_guides();
                    // The list is reversed in place before display, so guides returned as [a, b,
                    // c] show as c, b, a. guides keeps that reversed order, which is the order the
                    // click handler's position lookup uses.
                    Collections.reverse(guides);
                    adapter.setList(guides);
                }
            }

            @Override
            public void onErrorResponse(Call<BaseResponseBean<VideoStrategyBean>> call, Response<BaseResponseBean<VideoStrategyBean>> response) {
                // Errors and failures only stop the spinner; the list shown before the request
                // stays.
                mDataBinding.refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<?> call, Throwable e) {
                mDataBinding.refreshLayout.setRefreshing(false);
            }
        }, call);
    }
}
