/*
 * Tools screen that opens feature activities from four entry layouts and a VIP screen from the
 * submit button. It also hosts three tab fragments in tools_section and switches between them by
 * hiding the current one and showing or adding the target. initPresenter registers for EventBus
 * messages, queues an activate request and opens the MMKV store that initView reads, so it has to
 * run first. EventBus messages toggle the submit button and open a video dialog whose player
 * follows this fragment's pause, resume and destroy. currentTab and currentFragment are shared
 * state: initView seeds them with tab 0 and switchTab updates them.
 */
package com.zenlano.ai.painting.ui.fragment;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenlano.ai.painting.BaseFragment;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.EventBusMessageEvent;
import com.zenlano.ai.painting.databinding.FragmentVideoToolsBinding;
import com.zenlano.ai.painting.ui.activity.AiGenerateActivity;
import com.zenlano.ai.painting.ui.activity.ArticleAdaptedActivity;
import com.zenlano.ai.painting.ui.activity.NovelActivity;
import com.zenlano.ai.painting.ui.activity.VideoScriptActivity;
import com.zenlano.ai.painting.ui.activity.VipActivity;
import com.tencent.mmkv.MMKV;

import com.zenlano.ai.painting.utils.ToastUtils;
import app.util.AppUtils;
import network.AiApiRequests;
import network.RetrofitClient;
import app.painting.ui.helpers.VideoToolsCallback;
import shared.painting.core.base.widget.dialog.VideoPlayerDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class VideoToolsFragment extends BaseFragment<FragmentVideoToolsBinding> implements View.OnClickListener {
    /**
     * Holds the latest dialog opened from a video_strategy_url message, so the lifecycle methods
     * can pause, resume and release its video view. It stays null until the first such message.
     */
    public VideoPlayerDialog playerDialog;
    public AppreciationFragment appreciationFragment;   //作品赏析
    public MyFileFragment myFileFragment;   //我的文件
    public VideoStrategyFragment videoStrategyFragment;  //攻略视频
    public Fragment currentFragment;   //当前展现的tab
    public MMKV kvCache;
    public int currentTab;   //当前的tab下标


    /**
     * Delivered on the main thread because each branch touches views or shows a dialog. A null
     * event or empty message text is ignored, and any other text falls through with no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getmMessage())) {
            if (TextUtils.equals("EVENT_REFRESH_USER", event.getmMessage())) {
                // A refreshed user hides the button without checking AppUtils.isVip, while logout
                // always shows it again.
                mDataBinding.toolSubmitButton.setVisibility(View.GONE);
            } else if (TextUtils.equals("EVENT_LOGIN_OUT", event.getmMessage())) {
                mDataBinding.toolSubmitButton.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("video_strategy_url", event.getmMessage())) {
                // The value is cast to String, so this message must carry a String or null
                // payload. Null or empty text ends in a toast and no dialog.
                String url = (String) event.getmValue();
                if (TextUtils.isEmpty(url)) {
                    ToastUtils.showShort("播放url为空，请检查");
                    return;
                }
                // Each message builds a new dialog and replaces the reference, so the lifecycle
                // methods reach only the newest dialog's player.
                playerDialog = new VideoPlayerDialog(mContext, url);
                playerDialog.show();
            }
        }
    }

    /**
     * 更新Tab选中样式
     */
    public final void updateTabStyles(int currentTab) {
        // Array order is the tab mapping: 0 is the description text (作品赏析), 1 the count text
        // (攻略视频) and 2 the price text (我的文件), matching onClick. An index outside 0..2 leaves all
        // three unselected.
        TextView[] tabs = new TextView[]{mDataBinding.toolDescriptionText, mDataBinding.toolCountText, mDataBinding.toolPriceText};
        for (int i = 0; i < tabs.length; i++) {
            if (i == currentTab) {
                tabs[i].setTextSize(18);
                tabs[i].getPaint().setFakeBoldText(true);
                tabs[i].setTextColor(Color.parseColor("#202020"));
            } else {
                tabs[i].setTextSize(15);
                tabs[i].getPaint().setFakeBoldText(false);
                tabs[i].setTextColor(Color.parseColor("#666666"));
            }
        }
    }

    /**
     * 切换tab
     */
    public final void switchTab(int tabPosition) {
        // Reselecting the shown tab does nothing. The null check lets the first call through even
        // when the position equals the default currentTab of 0.
        if (currentFragment != null && tabPosition == currentTab) {
            return;
        }
        this.currentTab = tabPosition;
        if (getActivity() != null) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();

            if (currentFragment != null) {
                // Tabs are only hidden, never removed, so each fragment keeps its views and state
                // while another tab is shown.
                transaction.hide(currentFragment);
            }
            // For a position outside 0..2 no case matches, so the previous fragment is hidden and
            // shown again in the same transaction, and the tab styles stay as they were.
            switch (currentTab) {
                case 0:
                    updateTabStyles(0);
                    if (appreciationFragment == null) {
                        // The tag lookup comes first so that a fragment restored by the manager
                        // after recreation is reused instead of being added to tools_section a
                        // second time.
                        if (getFragmentManager().findFragmentByTag("appreciationFragment") != null) {
                            appreciationFragment = (AppreciationFragment) getActivity().getSupportFragmentManager().findFragmentByTag("appreciationFragment");
                        } else {
                            appreciationFragment = new AppreciationFragment();
                            transaction.add(R.id.tools_section, appreciationFragment, "appreciationFragment");
                        }
                    }
                    currentFragment = appreciationFragment;
                    break;
                case 1:
                    updateTabStyles(1);
                    if (videoStrategyFragment == null) {
                        if (getFragmentManager().findFragmentByTag("videoStrategyFragment") != null) {
                            videoStrategyFragment = (VideoStrategyFragment) getActivity().getSupportFragmentManager().findFragmentByTag("videoStrategyFragment");
                        } else {
                            videoStrategyFragment = new VideoStrategyFragment();
                            transaction.add(R.id.tools_section, videoStrategyFragment, "videoStrategyFragment");
                        }
                    }
                    currentFragment = videoStrategyFragment;
                    break;
                case 2:
                    updateTabStyles(2);
                    if (myFileFragment == null) {
                        if (getFragmentManager().findFragmentByTag("myFileFragment") != null) {
                            myFileFragment = (MyFileFragment) getActivity().getSupportFragmentManager().findFragmentByTag("myFileFragment");
                        } else {
                            myFileFragment = new MyFileFragment();
                            transaction.add(R.id.tools_section, myFileFragment, "myFileFragment");
                        }
                    }
                    currentFragment = myFileFragment;
                    break;
            }

            if (currentFragment != null) {
                transaction.show(currentFragment);
            }
            // Committing after the activity has saved its state does not throw here, but such a
            // change can be lost when the state is restored.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void initPresenter() {
        // EventBus throws if the same subscriber registers twice, so this check makes a repeated
        // initPresenter call harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        AiApiRequests.getInstance();
        // The callback receives this fragment so it can act on the response. The request is queued
        // asynchronously through RetrofitClient rather than run here.
        VideoToolsCallback callback = new VideoToolsCallback(this);
        Call call = RetrofitClient.getInstance().getApiService().activate();
        RetrofitClient.getInstance().enqueue(callback, call);

        kvCache = MMKV.defaultMMKV();
    }

    @Override
    public void initView() {
        mDataBinding.toolSubmitButton.setOnClickListener(this);

        //工具入口
        mDataBinding.toolListLayout.setOnClickListener(this);
        mDataBinding.toolGridLayout.setOnClickListener(this);
        mDataBinding.toolFooterLayout.setOnClickListener(this);
        mDataBinding.toolCardLayout.setOnClickListener(this);

        //作品赏析，攻略视频，我的文件
        mDataBinding.toolDescriptionText.setOnClickListener(this);
        mDataBinding.toolCountText.setOnClickListener(this);
        mDataBinding.toolPriceText.setOnClickListener(this);

        mDataBinding.toolHintText.getPaint().setFakeBoldText(true);
        mDataBinding.toolSubmitButton.getPaint().setFakeBoldText(true);
        mDataBinding.toolBadgeText.getPaint().setFakeBoldText(true);
        mDataBinding.toolSubtitleText.getPaint().setFakeBoldText(true);
        mDataBinding.toolActionText.getPaint().setFakeBoldText(true);
        mDataBinding.toolTitleText.getPaint().setFakeBoldText(true);
        mDataBinding.toolDescriptionText.getPaint().setFakeBoldText(true);

        if (AppUtils.isVip()) {
            mDataBinding.toolSubmitButton.setVisibility(View.GONE);
        }

        // The flag defaults to true when it is absent. A non-VIP user therefore sees VipActivity
        // once, 300 ms after setup, and the flag is written as false at once, so later launches
        // skip this step.
        if (kvCache.decodeBool("CACHE_FIRST_OPEN_APP", true) && !AppUtils.isVip()) {
            new Handler().postDelayed(() -> startActivity(VipActivity.class), 300);
            kvCache.encode("CACHE_FIRST_OPEN_APP", false);
        }

        // The grid entry keeps its click listener but starts hidden, so AiGenerateActivity can't
        // be reached from here while it stays gone.
        mDataBinding.toolGridLayout.setVisibility(View.GONE);
        //作品赏析
        if (getActivity() != null) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // After the activity is recreated, the manager may already hold the tab 0 fragment
            // under its tag; it is reused, as in switchTab, instead of adding a second copy.
            appreciationFragment = (AppreciationFragment) fm.findFragmentByTag("appreciationFragment");
            if (appreciationFragment == null) {
                appreciationFragment = new AppreciationFragment();
                transaction.add(R.id.tools_section, appreciationFragment, "appreciationFragment");
            }
            // Seeding tab 0 makes a later tap on the first tab return early in switchTab. The
            // first tab's selected look comes from the layout and the bold set above, not from
            // updateTabStyles.
            currentFragment = appreciationFragment;
            currentTab = 0;
            // Unlike switchTab, a plain commit throws if it runs after the activity has saved its
            // state.
            transaction.commit();
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_video_tools;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tool_submit_button:
                startActivity(VipActivity.class);
                break;
            case R.id.tool_description_text:
                switchTab(0);
                break;
            case R.id.tool_count_text:
                switchTab(1);
                break;
            case R.id.tool_price_text:
                switchTab(2);
                break;
            case R.id.tool_list_layout:
                startActivity(VideoScriptActivity.class);
                break;
            case R.id.tool_grid_layout:
                startActivity(AiGenerateActivity.class);
                break;
            case R.id.tool_footer_layout:
                startActivity(NovelActivity.class);
                break;
            case R.id.tool_card_layout:
                startActivity(ArticleAdaptedActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super stops any message from reaching a fragment that is being torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (playerDialog != null) {
            playerDialog.binding.videoView.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerDialog != null) {
            playerDialog.binding.videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerDialog != null) {
            playerDialog.binding.videoView.resume();
        }
    }
}
