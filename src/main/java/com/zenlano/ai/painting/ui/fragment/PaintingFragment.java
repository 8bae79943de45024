/*
 * Hosts the two painting tabs, a DrawFragment and a MyWorkFragment, in a view pager driven by a
 * MagicIndicator, with a VIP banner above them. initView builds the pager and the indicator, with
 * titles in the same order as the fragments, and hides the banner for VIP users. On the first open
 * for a non-VIP user it also sends them to VipActivity once. EventBus messages switch to the
 * second tab, or show and hide the banner as the user's VIP state changes.
 */
package com.zenlano.ai.painting.ui.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.zenlano.ai.painting.BaseFragment;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.EventBusMessageEvent;
import com.zenlano.ai.painting.databinding.FragmentPaintingBinding;
import com.zenlano.ai.painting.ui.activity.VipActivity;
import com.zenlano.ai.painting.ui.adapter.ViewPagerAdapter;
import com.tencent.mmkv.MMKV;

import app.common.DensityUtil;
import app.util.AppUtils;
import app.painting.ui.helpers.PaintingTabAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

public class PaintingFragment extends BaseFragment<FragmentPaintingBinding> {
    public ViewPagerAdapter pagerAdapter;
    /**
     * MMKV store, set in initPresenter before initView reads the first-open flag from it.
     */
    public MMKV kv;

    // Gives helper classes access to the binding
    public static Object getBinding(PaintingFragment fragment) {
        return fragment.mDataBinding;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent event) {
        // EVENT_SWITCH_PAINTING selects index 1, the MyWorkFragment added second in initView. A
        // user refresh re-checks VIP status; logout always shows the banner again.
        if (null != event && !TextUtils.isEmpty(event.getmMessage())){
            if (TextUtils.equals("EVENT_SWITCH_PAINTING", event.getmMessage())){
                mDataBinding.viewPager.setCurrentItem(1);
            }else if (TextUtils.equals("EVENT_REFRESH_USER", event.getmMessage())){
                if (AppUtils.isVip()){
                    mDataBinding.layoutTabs.setVisibility(View.GONE);
                }else {
                    mDataBinding.layoutTabs.setVisibility(View.VISIBLE);
                }
            }else if (TextUtils.equals("EVENT_LOGIN_OUT", event.getmMessage())){
                mDataBinding.layoutTabs.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_painting;
    }

    @Override
    public void initPresenter() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this); //注册EventBus
        }
        kv = MMKV.defaultMMKV();
    }

    @Override
    public void initView() {
        // The banner stays visible for non-VIP users, and tapping it opens VipActivity.
        if (AppUtils.isVip()){
            mDataBinding.layoutTabs.setVisibility(View.GONE);
        }
        mDataBinding.layoutTabs.setOnClickListener(v -> startActivity(VipActivity.class));
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // Titles are matched to fragments by index, so the two lists must keep the same order and
        // length.
        List<String > tabList = new ArrayList<>();
        tabList.add("小智绘画");
        tabList.add("我的作品");
        pagerAdapter.fragments.add(new DrawFragment());
        pagerAdapter.fragments.add(new MyWorkFragment());
        mDataBinding.viewPager.setAdapter(pagerAdapter);

        MagicIndicator magicIndicator = mDataBinding.indicator;
        magicIndicator.setPadding(DensityUtil.dp2px(6.5f), 0, 0, 0);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        PaintingTabAdapter navigatorAdapter = new PaintingTabAdapter(this, tabList);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        AppUtils.bindIndicatorToPager(magicIndicator, mDataBinding.viewPager);

        // decodeBool defaults to true, so a non-VIP user's first open passes the test. The flag is
        // stored as false at once, before the delayed start runs, so VipActivity is shown this one
        // time only.
        if (kv.decodeBool("CACHE_FIRST_OPEN_APP", true) && !AppUtils.isVip()){
            // Handler() binds to the current thread's looper, here the main thread, and the start
            // is delayed by 300 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(VipActivity.class);
                }
            }, 300L);
            kv.encode("CACHE_FIRST_OPEN_APP", false);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this); //解除注册EventBus
        super.onDestroy();
    }
}
