/*
 * Hosts a two-page ViewPager, an AI-creation page and a user's-creations page, under a
 * MagicIndicator tab bar, plus a banner that opens VipActivity and is hidden for VIP users.
 * initView builds the pages and tabs. Event takes EventBus string messages on the main thread and
 * either switches pages or sets the banner's visibility again. The fragment registers with
 * EventBus in initPresenter and unregisters in onDestroy, so messages only reach it between those
 * two calls.
 */
package com.zenlano.ai.painting.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import com.zenlano.ai.painting.BaseFragment;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.EventBusMessageEvent;
import com.zenlano.ai.painting.databinding.FragmentCreateBinding;
import com.zenlano.ai.painting.ui.activity.VipActivity;
import com.zenlano.ai.painting.ui.adapter.ViewPagerAdapter;

import com.blankj.utilcode.util.SizeUtils;
import app.util.AppUtils;
import app.painting.ui.helpers.CreateTabAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

public class CreateFragment extends BaseFragment<FragmentCreateBinding> {

    public ViewPagerAdapter pagerAdapter;

    // Gives helper classes access to the binding
    public static Object getBinding(CreateFragment fragment) {
        return fragment.mDataBinding;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent event) {
        // Null events and events with a null or empty message are dropped before any string
        // comparison.
        if (event == null || TextUtils.isEmpty(event.getmMessage())) {
            return;
        }
        //如果是切换到小智创作，则index为0，如果是我的创作，则index为1
        if (TextUtils.equals("EVENT_SWITCH_CREATE", event.getmMessage())) {
            // Page indexes follow the order the fragments are added in initView: 0 is
            // AiCreateFragment and 1 is MyCreateFragment.
            mDataBinding.viewPager.setCurrentItem(0);
        } else if (TextUtils.equals("EVENT_SWITCH_MY_CREATE", event.getmMessage())) {
            mDataBinding.viewPager.setCurrentItem(1);
        } else if (TextUtils.equals("EVENT_REFRESH_USER", event.getmMessage())) {
            // On a user refresh the banner follows the current VIP status, while on logout below
            // it is always shown again.
            if (AppUtils.isVip()) {
                mDataBinding.categoryLayout.setVisibility(View.GONE);
            } else {
                mDataBinding.categoryLayout.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals("EVENT_LOGIN_OUT", event.getmMessage())) {
            mDataBinding.categoryLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initPresenter() {
        // EventBus throws if the same subscriber registers twice, so this check lets initPresenter
        // run more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView() {
        if (AppUtils.isVip()) {
            mDataBinding.categoryLayout.setVisibility(View.GONE);
        }

        mDataBinding.categoryLayout.setOnClickListener(v -> startActivity(VipActivity.class));

        //初始化ViewPager
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());

        // Titles and fragments are filled in the same order, so tab i labels page i. Adding a page
        // means updating both lists together.
        List<String> titles = new ArrayList<>();
        titles.add("小智创作");
        titles.add("我的创作");
        pagerAdapter.fragments.add(new AiCreateFragment());
        pagerAdapter.fragments.add(new MyCreateFragment());

        mDataBinding.viewPager.setAdapter(pagerAdapter);

        //初始化标签栏
        MagicIndicator magicIndicator = mDataBinding.magicIndicator;
        magicIndicator.setPadding(SizeUtils.dp2px(6.5f), 0, 0, 0);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CreateTabAdapter(this, titles));
        magicIndicator.setNavigator(commonNavigator);

        AppUtils.bindIndicatorToPager(magicIndicator, mDataBinding.viewPager);
    }


    @Override
    public void onDestroy() {
        // This pairs with the registration in initPresenter. Without it EventBus would keep a
        // reference and deliver events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_create;
    }
}
