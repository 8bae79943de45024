/*
 * Requests the recommended drawings through Retrofit once its view is created and gives the result
 * to a DrawListCallback built with this fragment. The static methods give that helper the context,
 * the binding as Object, and orange or white rounded backgrounds. The header action opens
 * DrawAndComicActivity with index 1 when showComicTab is true and 0 otherwise. showComicTab starts
 * as false, and kvStore is set in initPresenter.
 */
package com.zenlano.ai.painting.ui.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlano.ai.painting.BaseFragment;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AiDrawRecommendBean;
import com.zenlano.ai.painting.databinding.FragmentDrawBinding;
import com.zenlano.ai.painting.ui.activity.DrawAndComicActivity;
import com.zenlano.ai.painting.ui.adapter.ViewPagerAdapter;
import com.noober.background.drawable.DrawableCreator;
import com.tencent.mmkv.MMKV;

import app.support.helper.common.CommonHelper;
import com.blankj.utilcode.util.SizeUtils;
import network.RetrofitClient;
import network.AiApiRequests;
import app.painting.ui.helpers.DrawListCallback;

import java.util.List;

import retrofit2.Call;

public class DrawFragment extends BaseFragment<FragmentDrawBinding> {

    public ViewPagerAdapter pagerAdapter;
    public List<AiDrawRecommendBean> recommendList;
    public boolean showComicTab = false;
    public MMKV kvStore;

    // Accessors used by helper classes
    public static Context contextOf(DrawFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Both backgrounds share 14dp corners and differ only in fill colour.
     */
    public static Drawable orangeBackground(DrawFragment fragment) {
        return CommonHelper.buildWithSolidColor("#FFA55A", new DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(14.0f)));
    }

    public static Drawable whiteBackground(DrawFragment fragment) {
        return CommonHelper.buildWithSolidColor("#FFFFFF", new DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(14.0f)));
    }

    public static Object dataBindingOf(DrawFragment fragment) {
        return fragment.mDataBinding;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_draw;
    }

    @Override
    public void initPresenter() {
        kvStore = MMKV.defaultMMKV();
    }

    @Override
    public void initView() {
        mDataBinding.actionTextView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // For example, while showComicTab is still false the activity receives index 0.
            bundle.putInt("index", showComicTab ? 1 : 0);
            startActivity(DrawAndComicActivity.class, bundle);
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getChildFragmentManager needs the fragment to be attached, hence the check. If it is not
        // attached, pagerAdapter stays null, but the request below is still sent.
        if (isAdded()) {
            pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        }
        AiApiRequests.getInstance();
        DrawListCallback callback = new DrawListCallback(this);
        // The call is queued through RetrofitClient rather than run directly, and its result goes
        // to DrawListCallback.
        Call call = RetrofitClient.getInstance().getApiService().getDrawRecommends();
        RetrofitClient.getInstance().enqueue(callback, call);
    }
}
