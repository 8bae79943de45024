/*
 * Hosts the bottom tab bar and swaps four fragments in one container: the shown fragment is hidden
 * and the chosen one is shown, and each one is created or found by tag on first use. A tap on any
 * of a tab's three views (row, icon, label) vibrates briefly and calls switchFragment. EventBus
 * messages can switch to index 1 or 2 as well. currentIndex and currentFragment record the shown
 * tab and change together inside switchFragment. While creating is true, tab taps are ignored.
 * Public static fields hold a WeChat API handle and price values that other classes can reach. A
 * second back press within two seconds sends the task to the background.
 */
package com.zenlano.ai.painting.ui.activity;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.SizeUtils;
import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.bean.EventBusMessageEvent;
import com.zenlano.ai.painting.databinding.ActivityMainBinding;
import com.zenlano.ai.painting.ui.fragment.CreateFragment;
import com.zenlano.ai.painting.ui.fragment.MineFragment;
import com.zenlano.ai.painting.ui.fragment.PaintingFragment;
import com.zenlano.ai.painting.ui.fragment.VideoToolsFragment;
import com.zenlano.ai.painting.utils.ProcessCleaner;
import com.zenlano.ai.painting.utils.StatusBarHelper;
import com.zenlano.ai.painting.utils.ToastUtils;
import com.zenlano.ai.painting.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener{

    /**
     * Each fragment field is null until switchFragment (or initView for the first tab) creates it
     * or recovers it from the fragment manager by its tag.
     */
    public VideoToolsFragment videoToolsFragment;
    public PaintingFragment paintingFragment;
    public CreateFragment createFragment;
    public MineFragment mineFragment;
    /**
     * Whatever this holds is hidden at the start of every switch and shown at the end, so it must
     * always point at the visible fragment.
     */
    public Fragment currentFragment;
    /**
     * Runs 0 to 3; set to 0 in initView and compared first in switchFragment to skip a switch to
     * the tab already shown.
     */
    public int currentIndex;

    /**
     * initPresenter always replaces this handle, while setUpWXapi only creates it when it is still
     * null.
     */
    public static IWXAPI mWXapi;

    /** Sets up the WeChat API for a screen restored without this one, which sets it up in its start. */
    public static void setUpWXapi(Context context) {
        if (mWXapi == null) {
            // Uses the application context, which outlives any single activity that calls this.
            mWXapi = WXAPIFactory.createWXAPI(context.getApplicationContext(), "YOUR_WECHAT_APP_ID", false);
            mWXapi.registerApp("YOUR_WECHAT_APP_ID");
        }
    }

    /**
     * Mutable static values; priceHigher starts at 1, but initPresenter sets it to 4 each time
     * this screen starts.
     */
    public static int price = 2;
    public static int priceHigher = 1;
    public static int vipCompar = 0;
    public static int bool_pre = 1;
    public static String out_trade_no;
    public static String prepay_id;

    /**
     * While true, onClick returns at once so the tab cannot change; set and cleared only through
     * startCreating and stopCreating.
     */
    public boolean creating = false;

    /**
     * True only during the two seconds after a first back press; a second press in that window
     * exits.
     */
    public boolean backPressed;//返回键

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Runs on the main thread because switchFragment touches fragments and views. These switches
     * do not check creating, so they happen even while tab taps are blocked; null, empty or other
     * messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getmMessage())) {
            if (TextUtils.equals("EVENT_SWITCH_PAINTING", event.getmMessage())) { //切换AI绘画页面
                switchFragment(2);
            } else if (TextUtils.equals("EVENT_SWITCH_MY_CREATE", event.getmMessage())) { //我的创作页面
                switchFragment(1);
            }

        }
    }

    public final void setUnselectedTextColor(TextView textView) {
        textView.setTextColor(Color.parseColor("#A3A3AE"));
    }

    public final void setSelectedTextColor(TextView textView) {
        textView.setTextColor(Color.parseColor("#202020"));
    }

    /**
     * Animates from the current measured height to the target over 50 ms; for example, hiding the
     * tab bar runs from its 48 dp pixel height down to 0. A view not yet laid out reports 0 as its
     * start.
     */
    public final void animateHeight(View view, int to) {
        int from = view.getHeight();
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        setAnimUpdateListener(animator, view);
        animator.setDuration(50L);
        animator.start();
    }

    /**
     * Each frame writes the animated int into the layout params and reassigns them, which requests
     * a new layout at that height.
     */
    public void setAnimUpdateListener(ValueAnimator animator, View view) {
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Needs the VIBRATE permission in the manifest; the 30 ms pulse is the tap feedback used by
     * onClick.
     */
    public final void vibrate(){
        //获取系统震动服务
        Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        //震动30毫秒
        vib.vibrate(30);
    }


    /**
     * The isRegistered guard keeps a second call from registering twice, which EventBus rejects;
     * onDestroy undoes the registration.
     */
    @Override
    public void initPresenter() {
        //设置状态栏图标
        StatusBarHelper.setStatusBarColor(this, R.color.translucent, true);
        StatusBarHelper.setStatusBarIconDark(this);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Unlike setUpWXapi, this always builds a new handle, bound to this activity's context.
        mWXapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        mWXapi.registerApp("YOUR_WECHAT_APP_ID");

        priceHigher = 4;

    }

    /**
     * Every tab has three clickable views so a tap anywhere in it reaches onClick. Only the first
     * tab's fragment is added here, under the tag that switchFragment looks up later.
     */
    @Override
    public void initView() {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        binding.tabCommunity.setOnClickListener(this);
        binding.iconCommunity.setOnClickListener(this);
        binding.labelCommunity.setOnClickListener(this);

        binding.tabHome.setOnClickListener(this);
        binding.iconHome.setOnClickListener(this);
        binding.labelHome.setOnClickListener(this);

        binding.tabMine.setOnClickListener(this);
        binding.iconMine.setOnClickListener(this);
        binding.labelMine.setOnClickListener(this);

        binding.tabDraw.setOnClickListener(this);
        binding.iconDraw.setOnClickListener(this);
        binding.labelDraw.setOnClickListener(this);

        binding.tabMine.setVisibility(View.VISIBLE);

        videoToolsFragment = new VideoToolsFragment();
        currentFragment = videoToolsFragment;
        currentIndex = 0;
        transaction.add(R.id.container, videoToolsFragment, "videoToolsFragment");
        // A plain commit is used here during creation, before any state has been saved.
        transaction.commit();

        // Marks the first tab selected to match currentIndex 0 set above.
        binding.iconCommunity.setSelected(true);
        setSelectedTextColor(binding.labelCommunity);

    }


    /**
     * 切换底部标签对应的页面
     * index 0 视频工具 1 我的创作 2 AI绘画 3 我的
     */
    public void switchFragment(int index) {

        // Repeated taps on the shown tab end here without building a transaction.
        if (currentIndex == index) {
            return;
        }

        // Stored before the switch. An index outside 0 to 3 matches no case: from 0, index 5 hides
        // the video fragment and then shows it again, and leaves currentIndex at 5.
        currentIndex = index;

        Fragment fragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Hiding instead of removing keeps each fragment's views and state for the next time its
        // tab is chosen.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }

        switch (currentIndex) {
            case 0: {
                // After the activity is recreated the manager may already hold a fragment with
                // this tag; reusing it avoids adding a second copy to the container.
                if (videoToolsFragment == null) {
                    fragment = getSupportFragmentManager().findFragmentByTag("videoToolsFragment");
                    if (null == fragment) {
                        videoToolsFragment = new VideoToolsFragment();
                        transaction.add(R.id.container, videoToolsFragment, "videoToolsFragment");
                    } else {
                        videoToolsFragment = (VideoToolsFragment) fragment;
                    }
                }
                currentFragment = videoToolsFragment;

                binding.iconCommunity.setSelected(true);
                binding.iconHome.setSelected(false);
                binding.iconMine.setSelected(false);
                binding.iconDraw.setSelected(false);

                setSelectedTextColor(binding.labelCommunity);
                setUnselectedTextColor(binding.labelHome);
                setUnselectedTextColor(binding.labelMine);
                setUnselectedTextColor(binding.labelDraw);

                break;
            }
            case 1: {
                if (createFragment == null) {
                    fragment = getSupportFragmentManager().findFragmentByTag("createFragment");
                    if (null == fragment) {
                        createFragment = new CreateFragment();
                        transaction.add(R.id.container, createFragment, "createFragment");
                    } else {
                        createFragment = (CreateFragment) fragment;
                    }
                }
                currentFragment = createFragment;

                binding.iconCommunity.setSelected(false);
                binding.iconHome.setSelected(true);
                binding.iconMine.setSelected(false);
                binding.iconDraw.setSelected(false);

                setUnselectedTextColor(binding.labelCommunity);
                setSelectedTextColor(binding.labelHome);
                setUnselectedTextColor(binding.labelMine);
                setUnselectedTextColor(binding.labelDraw);

                break;
            }
            case 2:
                {
                if (paintingFragment == null) {
                    fragment = getSupportFragmentManager().findFragmentByTag("paintingFragment");
                    if (null == fragment) {
                        paintingFragment = new PaintingFragment();
                        transaction.add(R.id.container, paintingFragment, "paintingFragment");
                    } else {
                        paintingFragment = (PaintingFragment) fragment;
                    }
                }
                currentFragment = paintingFragment;

                // Index 2 marks the views named mine and index 3 those named draw, matching the
                // onClick mapping of tab_mine to 2 and tab_draw to 3.
                binding.iconCommunity.setSelected(false);
                binding.iconHome.setSelected(false);
                binding.iconMine.setSelected(true);
                binding.iconDraw.setSelected(false);

                setUnselectedTextColor(binding.labelCommunity);
                setUnselectedTextColor(binding.labelHome);
                setSelectedTextColor(binding.labelMine);
                setUnselectedTextColor(binding.labelDraw);
                    break;
                }
            case 3:
                {
                if (mineFragment == null) {
                    fragment = getSupportFragmentManager().findFragmentByTag("mineFragment");
                    if (null == fragment) {
                        mineFragment = new MineFragment();
                        transaction.add(R.id.container, mineFragment, "mineFragment");
                    } else {
                        mineFragment = (MineFragment) fragment;
                    }
                }
                currentFragment = mineFragment;

                binding.iconCommunity.setSelected(false);
                binding.iconHome.setSelected(false);
                binding.iconMine.setSelected(false);
                binding.iconDraw.setSelected(true);

                setUnselectedTextColor(binding.labelCommunity);
                setUnselectedTextColor(binding.labelHome);
                setUnselectedTextColor(binding.labelMine);
                setSelectedTextColor(binding.labelDraw);
                    break;
                }
        }
        if (currentFragment != null) {
            transaction.show(currentFragment);
        }
        // Allowing state loss lets a switch that arrives after state is saved, such as from an
        // event, go through without an exception, but that change may be lost on restore.
        transaction.commitAllowingStateLoss();

    }

    /**
     * Blocked entirely while creating; each group of three ids maps one tab to one index.
     */
    @Override
    public void onClick(View v) {
        if (creating) {
            return;
        }
        switch (v.getId()) {
            case R.id.tab_community:
            case R.id.icon_community:
            case R.id.label_community: {
                vibrate();
                switchFragment(0);
                break;
            }
            case R.id.tab_home:
            case R.id.icon_home:
            case R.id.label_home: {
                vibrate();
                switchFragment(1);
                break;
            }
            case R.id.tab_mine:
            case R.id.icon_mine:
            case R.id.label_mine: {
                vibrate();
                switchFragment(2);
                break;
            }
            case R.id.tab_draw:
            case R.id.icon_draw:
            case R.id.label_draw: {
                vibrate();
                switchFragment(3);
                break;
            }
        }

    }

    public void startCreating() {
        creating = true;
    }

    public void stopCreating() {
        creating = false;
    }

    /**
     * 销毁事件
     */
    @Override
    public void onDestroy() {
        // Matches the registration in initPresenter so the bus drops its reference to this
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * 监听物理键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is always consumed. The first press arms backPressed and shows a toast. A
        // second press within 2000 ms reports the process end to analytics, runs ProcessCleaner
        // and restartPackage, then moves the task to the background instead of finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backPressed) {
                try {
                    MobclickAgent.onKillProcess(this.getApplicationContext());
                    // The inner try lets moveTaskToBack still run when the cleanup or
                    // restartPackage throws.
                    try {
                        ProcessCleaner.getInstance().clean();
                        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                        activityManager.restartPackage(getPackageName());
                    } catch (Exception e) {
                        // 清理失败时仍继续退到后台
                    }
                    moveTaskToBack(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                backPressed = true;
                ToastUtils.showToast(R.string.press_again_to_exit);

                // The Handler binds to the calling thread's looper, which is the main thread for
                // key events, so the reset runs there.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 2秒内若没有再次点击则复位
                        backPressed = false;
                    }
                }, 2000);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Collapses the tab bar to 0 when the keyboard shows; onSoftKeyboardHide restores it to 48 dp
     * converted to pixels.
     */
    public void onSoftKeyboardShow() {
        animateHeight(binding.layoutTabBar, 0);
    }

    public void onSoftKeyboardHide() {
        animateHeight(binding.layoutTabBar, SizeUtils.dp2px(48f));
    }
}
