/*
 * Builds the home screen. initView runs start-up checks and fires a data request. initData then
 * sets up a two-column staggered grid whose adapter is built on recommendList, and requests
 * recommendation items through ApiManager. The callbacks and listeners created here each receive
 * this fragment. page and pageSize feed the paged request, and pull-to-refresh and nested-scroll
 * listeners are attached last.
 */
package com.zenlano.ai.painting.ui.fragment;

import com.zenlano.ai.painting.ui.adapter.QaListAdapter.ItemClickListener;

import android.text.TextUtils;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import callback.DataCallback;
import callback.PageCallback;
import callback.RequestCallback;

import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.BaseFragment;
import com.zenlano.ai.painting.MyApplication;
import com.zenlano.ai.painting.bean.TopImagesBean;
import com.zenlano.ai.painting.databinding.FragmentHomeBinding;
import com.zenlano.ai.painting.ui.adapter.RecommendAdapter;
import com.tencent.mmkv.MMKV;

import helper.ChannelHelper;
import helper.ConfigHelper;
import helper.StartupHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import api.ApiManager;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    public RecommendAdapter adapter;
    public static final int START_INDEX = 0;
    /**
     * 1-based page number sent as a string with pageSize, so the first paged request asks for page
     * "1" with size "20".
     */
    public int page = 1;
    public final int pageSize = 20;
    public ArrayList recommendList;
    public MMKV mmkv;

    public StaggeredGridLayoutManager layoutManager;
    public List<TopImagesBean> topImages;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public final void initView() {
        if (StartupHelper.isFirstOpenDone()) {
            StartupHelper.start();
        }
        // Loads config only when none is held yet, so returning to this screen does not
        // re-initialise it.
        if (ConfigHelper.config == null) {
            ConfigHelper.init();
        }
        // Channel setup runs only for the "xiaomi" and "huawei" channels, and the comparison is
        // exact and case-sensitive.
        if (TextUtils.equals("xiaomi", MyApplication.getInstance().getChannel())
                || TextUtils.equals("huawei", MyApplication.getInstance().getChannel())) {
            ChannelHelper.init();
        }
        ApiManager.getInstance()
                .requestData(new DataCallback());
    }

    @Override
    public final void initData() {
        mmkv = MMKV.defaultMMKV();

        ApiManager.getInstance().getRecommendList("1", "20", new RequestCallback(this));

        recommendList = new ArrayList();

        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setHasFixedSize(true);
        // The following lines turn off change animations and set the change duration to zero, so
        // rebinding an item redraws it in place without a cross-fade. requireNonNull throws if the
        // grid has no item animator, and the cast fails if the animator is not a
        // DefaultItemAnimator.
        binding.recycler.setNestedScrollingEnabled(false);
        ((DefaultItemAnimator) Objects.requireNonNull(binding.recycler.getItemAnimator())).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) binding.recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recycler.getItemAnimator().setChangeDuration(0L);

        adapter = new RecommendAdapter(recommendList);
        binding.recycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new ItemClickListener(this));

        ApiManager.getInstance().getRecommendList(String.valueOf(page), String.valueOf(pageSize), new PageCallback(this));

        binding.swipeRefresh.setColorSchemeResources(2131034113);
        binding.swipeRefresh.setOnRefreshListener(new androidx.constraintlayout.core.state.a_2(2, this));
        binding.nestedScroll.setOnScrollChangeListener(new androidx.core.view.a_2(this));
    }

}
