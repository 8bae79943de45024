/*
 * Starts the request for the AI creation list when the view is built, and gives the response to an
 * AiCreateListCallback that holds this fragment. The public static helpers let that callback read
 * the fragment's context and binding and get rounded backgrounds. pagerAdapter and items are
 * public fields that this class never assigns.
 */
package com.zenlano.ai.painting.ui.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.zenlano.ai.painting.BaseFragment;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AiCreateBean;
import com.zenlano.ai.painting.databinding.FragmentAiCreateBinding;
import com.zenlano.ai.painting.ui.adapter.ViewPagerAdapter;
import com.noober.background.drawable.DrawableCreator;

import app.support.helper.common.CommonHelper;
import app.common.DensityUtil;
import network.RetrofitClient;
import network.AiApiRequests;
import app.painting.ui.helpers.AiCreateListCallback;

import java.util.List;

import retrofit2.Call;

public class AiCreateFragment extends BaseFragment<FragmentAiCreateBinding> {

    public ViewPagerAdapter pagerAdapter;
    public List<AiCreateBean> items;

    // Accessors used by the list callback
    public static Context getContext(AiCreateFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Solid orange fill with 14 dp corners, converted to pixels for the current screen density;
     * the fragment argument is not read.
     */
    public static Drawable createOrangeBackground(AiCreateFragment fragment) {
        return CommonHelper.buildSolidDrawable("#FFA55A",
                new DrawableCreator.Builder().setCornersRadius(DensityUtil.dpToPx(14)));
    }

    /**
     * Same 14 dp rounded shape as the orange one, with a white fill; the fragment argument is not
     * read.
     */
    public static Drawable createWhiteBackground(AiCreateFragment fragment) {
        return CommonHelper.buildSolidDrawable("#FFFFFF",
                new DrawableCreator.Builder().setCornersRadius(DensityUtil.dpToPx(14)));
    }

    public static Object getBindingValue(AiCreateFragment fragment) {
        return fragment.mDataBinding;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_ai_create;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        AiApiRequests.getInstance();
        AiCreateListCallback callback = new AiCreateListCallback(this);
        Call call = RetrofitClient.getInstance().getApiService().getAiCreateList();
        // The request is handed to RetrofitClient together with the callback, so the list shows up
        // only when the callback runs, after initView has returned.
        RetrofitClient.getInstance().enqueue(callback, call);
    }

}
