/*
 * Handles all three outcomes of the excellent-cases request for AppreciationFragment, and each
 * outcome stops the refresh spinner first. Only a success with a non-null body and data changes
 * the list: it takes the video guides, reverses them in place, and gives them to the adapter.
 * Error responses and failures leave the current list on screen.
 */
package com.zenlano.ai.painting.ui.fragment;

import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.VideoStrategyBean;
import com.zenlano.ai.painting.databinding.FragmentAppreciationBinding;

import network.ApiCallback;

import java.util.Collections;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Applies the getExcellentCases result to AppreciationFragment.
 */
public class StrategyCallback implements ApiCallback<BaseResponseBean<VideoStrategyBean>> {
    /**
     * The fragment whose binding, list and adapter this callback updates.
     */
    public final AppreciationFragment appreciationFragment;

    public StrategyCallback(AppreciationFragment fragment) {
        this.appreciationFragment = fragment;
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<VideoStrategyBean>> call, Response<BaseResponseBean<VideoStrategyBean>> response) {
        ((FragmentAppreciationBinding) AppreciationFragment.getBindingOnResponse(appreciationFragment)).swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean<VideoStrategyBean>> call, Response<BaseResponseBean<VideoStrategyBean>> response) {
        ((FragmentAppreciationBinding) AppreciationFragment.getBindingOnResult(appreciationFragment)).swipeRefreshLayout.setRefreshing(false);
        // A success with no body or no data only stops the spinner.
        if (response.body() != null && response.body().getData() != null) {
            appreciationFragment.videoGuides = response.body().getData().getVideo_guides();
            // Reverses in place, so the fragment's field holds the reversed order too, for example
            // [a, b, c] becomes [c, b, a].
            Collections.reverse(appreciationFragment.videoGuides);
            // The adapter exists here because initView builds it before loadStrategies first runs.
            appreciationFragment.videoStrategyAdapter.setList(appreciationFragment.videoGuides);
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        ((FragmentAppreciationBinding) AppreciationFragment.getBindingOnFailure(appreciationFragment)).swipeRefreshLayout.setRefreshing(false);
    }
}
