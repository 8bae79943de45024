/*
 * Runs the paid-membership screen. It fills three plan cards (monthly, yearly, lifetime) from the
 * shared price data and records which product and which payment route are selected. When the
 * purchase view is tapped, it places an order through the API request singleton. The selected
 * product lives in selectedProductId and selectedProductName: bindPriceViews and onClick write
 * these fields, and the order calls read them. Back and the subscribe button open a PayDialog
 * whose countdown is stored in MMKV under "total_duration", so the countdown carries on across
 * dialogs and launches. Results come back through payHandler, the WeChat request, or EventBus
 * messages that close the screen.
 */
package com.zenlano.ai.painting.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.MyApplication;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.ABTestPriceBean;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.EventBusMessageEvent;
import com.zenlano.ai.painting.bean.PayResult;
import com.zenlano.ai.painting.bean.WeChatPayBean;
import com.zenlano.ai.painting.databinding.ActivityVipBinding;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mmkv.MMKV;

import app.painting.callback.AlipayPayRunnable;
import app.painting.callback.VipActivityListener;
import app.painting.callback.VipPayConfirmListener;
import app.painting.callback.VipPaymentCallback;
import app.painting.callback.VipPaymentFallbackCallback;
import app.util.AppUtils;
import network.AiApiRequests;
import network.ApiCallback;

import app.common.DensityUtil;
import com.zenlano.ai.painting.utils.ListenerHost;
import com.zenlano.ai.painting.utils.StatusBarHelper;
import com.zenlano.ai.painting.utils.ToastUtils;
import app.painting.dialog.PayDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * The activity is its own click listener, so a single onClick switch handles every card,
 * payment-route toggle and button that initView registers.
 */
public class VipActivity extends BaseActivity<ActivityVipBinding> implements View.OnClickListener {

    /**
     * Assigned in initPresenter. The countdown and onDestroy both write through it, so
     * initPresenter has to run before either of them.
     */
    public MMKV mmkv;
    /**
     * Milliseconds left on the pay-dialog countdown. It is loaded from storage, overwritten on
     * every tick and reset to 600000 (10 minutes) when the countdown finishes.
     */
    public long remainingDuration;
    /**
     * Holds at most one running timer. initCountDownTimer cancels the previous timer before
     * replacing it, and onDestroy cancels the current one and clears it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Taken from index 0 of the chosen price list. They stay empty until prices bind, so tapping
     * the card earlier selects an empty product id.
     */
    public String monthlyProductId = "", monthlyName = "";
    public String yearlyProductId = "", yearlyName = "";
    public String lifetimeProductId = "", lifetimeName = "";
    /**
     * The product id sent with every order. bindPriceViews sets it to the lifetime id to match the
     * default selectPlan(2), and the test channel overrides it in initView.
     */
    public String selectedProductId = "";
    /**
     * Only set when a plan card is tapped. With the default lifetime selection it stays empty, so
     * the purchase branch takes the "normal" order type.
     */
    public String selectedProductName = "";

    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验签的信息
                    // Any status other than exactly "9000", including null, goes to the failure
                    // branch.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        startActivity(PayResultActivity.class);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtils.showToast("支付失败", 0);
                        // After a failed payment the user info is requested again, so the
                        // membership state shown elsewhere stays current.
                        AppUtils.requestUserInfo(true);
                    }
                    // The screen closes after both success and failure.
                    finish();
                    break;
                case 2:
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    //接收消息事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent event) {

        if (event == null) return;
        if (TextUtils.isEmpty(event.getmMessage())) {
            return;
        }
        if (TextUtils.equals("EVENT_CLOSE_VIP_ACTIVITY", event.getmMessage())) {
            setResult(RESULT_OK);
            finish();
        } else if (TextUtils.equals("EVENT_REFRESH_USER", event.getmMessage())) {
            if (AppUtils.isVip()) {
                finish();
            }
        }
    }

    /**
     * Does nothing unless all three price lists are present and non-empty, so with partial data
     * the views keep their layout text and the product ids stay empty. Indexes 0, 1 and 2 map to
     * monthly, yearly and lifetime. Entries past index 2 are ignored, and a shorter list leaves
     * the later plans unset.
     */
    public final void bindPriceViews() {
        //判断网络返回的数据不为null,和长度大于0,若都满足则表示有数据
        if (ListenerHost.priceInfo != null && ListenerHost.priceInfo.getInitial() != null && ListenerHost.priceInfo.getInitial().size() > 0) {
            if (ListenerHost.priceInfo != null && ListenerHost.priceInfo.getTest() != null && ListenerHost.priceInfo.getTest().size() > 0) {
                if (ListenerHost.priceInfo != null && ListenerHost.priceInfo.getThird_products() != null && ListenerHost.priceInfo.getThird_products().size() > 0) {
                    List<ABTestPriceBean> abTestPriceBeans;

                    // Chooses the list by MainActivity.priceHigher: 1 and 2 use the initial list,
                    // 4 uses the third list, and 0, 3 or any other value use the test list.
                    switch (MainActivity.priceHigher) {
                        case 0:
                            abTestPriceBeans = ListenerHost.priceInfo.getTest();
                            break;

                        case 1:
                        case 2:
                            abTestPriceBeans = ListenerHost.priceInfo.getInitial();
                            break;
                        case 3:
                            abTestPriceBeans = ListenerHost.priceInfo.getTest();
                            break;
                        case 4:
                            abTestPriceBeans = ListenerHost.priceInfo.getThird_products();
                            break;
                        default:
                            abTestPriceBeans = ListenerHost.priceInfo.getTest();
                            break;
                    }

                    for (int i = 0; i < abTestPriceBeans.size(); i++) {
                        switch (i) {
                            case 0:
                                monthlyProductId = abTestPriceBeans.get(i).getProduct_unique_id();
                                monthlyName = abTestPriceBeans.get(i).getName();
                                binding.tipText.setText(abTestPriceBeans.get(i).getName());

                                // The monthly rate is the price divided by 1 at scale 1 with
                                // half-up rounding. For example, 19.99 becomes "¥20.0/月".
                                BigDecimal month = new BigDecimal(abTestPriceBeans.get(i).getPrice());
                                BigDecimal m = new BigDecimal("1");
                                binding.discountText.setText("¥" + month.divide(m, 1, BigDecimal.ROUND_HALF_UP) + "/月");
                                binding.nameText.setText("¥" + abTestPriceBeans.get(i).getOrig_price());
                                binding.benefitTitleText.setText("¥" + abTestPriceBeans.get(i).getPrice() + "/月");

                                break;
                            case 1:
                                yearlyProductId = abTestPriceBeans.get(i).getProduct_unique_id();
                                yearlyName = abTestPriceBeans.get(i).getName();
                                binding.priceNoteText.setText(abTestPriceBeans.get(i).getName());

                                // The yearly price is spread over 12 months at one decimal,
                                // half-up. For example, 128 / 12 = 10.666… gives "¥10.7/月".
                                BigDecimal year = new BigDecimal(abTestPriceBeans.get(i).getPrice());
                                BigDecimal y = new BigDecimal("12");
                                binding.ruleText.setText("¥" + year.divide(y, 1, BigDecimal.ROUND_HALF_UP) + "/月");
                                binding.currentPriceText.setText("¥" + abTestPriceBeans.get(i).getOrig_price());
                                binding.benefitDescText.setText("¥" + abTestPriceBeans.get(i).getPrice() + "/年");

                                break;
                            case 2:
                                // The chained assignment makes the lifetime product the default
                                // selection as well as the lifetime card's id.
                                selectedProductId = lifetimeProductId = abTestPriceBeans.get(i).getProduct_unique_id();
                                lifetimeName = abTestPriceBeans.get(i).getName();
                                binding.lifetimeTitleText.setText(abTestPriceBeans.get(i).getName());
                                binding.descText.setText("¥0.1/月");
                                binding.originalPriceText.setText("¥" + abTestPriceBeans.get(i).getOrig_price());
                                binding.agreementText.setText("¥" + abTestPriceBeans.get(i).getPrice() + "/终身");

                                break;
                        }

                    }

                    // Runs after the loop so that it shrinks the "¥" sign of the text just set. If
                    // a card's case never ran, it shrinks the layout's default text instead.
                    binding.discountText.setText(shrinkText(binding.discountText.getText().toString()));
                    binding.ruleText.setText(shrinkText(binding.ruleText.getText().toString()));
                    binding.descText.setText(shrinkText(binding.descText.getText().toString()));
                }
            }

        }
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setStatusBarColor(this, R.color.translucent, true);
        // EventBus rejects a second registration of the same subscriber, so the check keeps
        // re-entry from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mmkv = MMKV.defaultMMKV();
        // With nothing stored, the countdown starts from 10 × 60 × 1000 = 600000 ms.
        remainingDuration = mmkv.decodeLong("total_duration", 10 * 60 * 1000L);
        // The main screen sets up the WeChat API; a screen restored without it sets it up here.
        MainActivity.setUpWXapi(this);
    }

    @Override
    public void initView() {

        // 绑定到布局
        bindPriceViews();
        // 监听网络请求，有数据则再次更新数据，通知更新数据
        if (ListenerHost.priceInfo == null) {
            ListenerHost.getPriceInfo(new VipActivityListener(this));
        }

        // 添加状态变化监听器
        binding.videoView.addOnStateChangeListener(playerStateListener);
        // 设置画面缩放模式
        binding.videoView.setScreenScaleType(5);
        String url = "android.resource://" + getPackageName() + "/2131689473";
        binding.videoView.setUrl(url);
        binding.videoView.start();


        //设置默认选中
        selectPlan(2);
        // With crown_image selected and close_image not, a purchase tap goes to startWeChatPay.
        // back_image unselected means the agreement box starts unchecked.
        binding.crownImage.setSelected(true);
        binding.backImage.setSelected(false);

        // Strike-through marks the three original-price labels.
        binding.nameText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.currentPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Every view registered here is dispatched by the single onClick below.
        binding.avatarImage.setOnClickListener(this);
        binding.payLayout.setOnClickListener(this);
        binding.priceLayout.setOnClickListener(this);
        binding.benefitLayout.setOnClickListener(this);
        binding.monthPlanLayout.setOnClickListener(this);
        binding.closeImage.setOnClickListener(this);
        binding.yearPlanLayout.setOnClickListener(this);
        binding.crownImage.setOnClickListener(this);
        binding.subscribeButton.setOnClickListener(this);
        binding.bannerLayout.setOnClickListener(this);
        binding.backImage.setOnClickListener(this);

        // On the "test" channel this id replaces whatever bindPriceViews chose.
        if (TextUtils.equals(MyApplication.getInstance().getChannel(), "test")) {
            selectedProductId = "com.zenlano.ai.painting_1month_ttt";
        }

        // 创建缩放动画
        ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(binding.subscribeButton, View.SCALE_X, 0.95f, 1.05f, 0.95f);
        ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(binding.subscribeButton, View.SCALE_Y, 0.95f, 1.05f, 0.95f);
        scaleAnimatorX.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimatorY.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimatorX.setRepeatMode(ValueAnimator.REVERSE);
        scaleAnimatorY.setRepeatMode(ValueAnimator.REVERSE);
        scaleAnimatorX.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimatorY.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimatorX.setDuration(1500);
        scaleAnimatorY.setDuration(1500);
        // 启动动画
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleAnimatorX, scaleAnimatorY);
        animatorSet.start();
    }

    //首字符字号设为12sp
    public final SpannableString shrinkText(String str) {
        SpannableString spannableString = new SpannableString(str);
        float textSize = 12f;
        Resources system = Resources.getSystem();
        DisplayMetrics displayMetrics = system.getDisplayMetrics();
        int defaultTextSize = (int) (textSize * displayMetrics.scaledDensity + 0.5f);
        spannableString.setSpan(new AbsoluteSizeSpan(defaultTextSize), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * isCancel is true only for the monthly plan. The two channels checked here also list the
     * member-service agreement. In the remaining case (isCancel false, other channel) the banner
     * is hidden and the title keeps its current text.
     */
    public final void setAgreementText(boolean isCancel) {
        binding.bannerLayout.setVisibility(View.VISIBLE);
        String str = binding.titleText.getText().toString();
        boolean hasUpdate = TextUtils.equals(MyApplication.getInstance().getChannel(), "oppo") || TextUtils.equals(MyApplication.getInstance().getChannel(), "vivo");
        if (isCancel) {
            if (hasUpdate) {
                str = "开通会员即表示同意《自动续费协议》、《会员服务协议》";
            } else {
                str = "开通会员即表示同意《自动续费协议》";
            }
        } else {
            if (hasUpdate) {
                str = "开通会员即表示同意《会员服务协议》";
            } else {
                binding.bannerLayout.setVisibility(View.INVISIBLE);
            }
        }

        // Span offsets are fixed character positions. The 9-character lead-in occupies 0–8, each
        // 8-character bracketed title takes 8 positions, and 17 is the "、" separator. Editing any
        // of these strings means moving the offsets too.
        SpannableStringBuilder ss = new SpannableStringBuilder(str);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Tapping the lead-in text toggles the agreement checkbox, the same as tapping
                // back_image.
                binding.backImage.setSelected(!binding.backImage.isSelected());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#C3C3C3"));
                ds.bgColor = Color.TRANSPARENT;
                ds.setUnderlineText(false);
            }
        }, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The text at offsets 9–17 is the auto-renew title when isCancel is true and the
                // service title otherwise, so the page opened matches the words tapped.
                if (isCancel) {
                    openAgreement(VipActivity.this, "《自动续费协议》", "http://agreement.example/privacyPolicy/auto_pay.html");
                } else {
                    openAgreement(VipActivity.this, "《会员服务协议》", String.format("https://docs.example/%s.html", "2erwJ44lv63jigLTbYPG5u3cNXSfWO1D/UserAg"));
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FFFFFF"));
                ds.bgColor = Color.TRANSPARENT;
                ds.setUnderlineText(false);
            }
        }, 9, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (isCancel) {
            if (hasUpdate) {
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        openAgreement(VipActivity.this, "《会员服务协议》", String.format("https://docs.example/%s.html", "2erwJ44lv63jigLTbYPG5u3cNXSfWO1D/UserAg"));
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#FFFFFF"));
                        ds.bgColor = Color.TRANSPARENT;
                        ds.setUnderlineText(false);
                    }
                }, 18, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // ClickableSpan only receives taps when the TextView has a LinkMovementMethod.
        binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
        //设置点击状态，当手指离开时背景状态
        binding.titleText.setHighlightColor(ContextCompat.getColor(this, R.color.translucent));
        binding.titleText.setText(ss);
    }

    /**
     * 打开协议页面
     */
    public static void openAgreement(VipActivity activity, String title, String url) {
        // PrivacyActivity receives the page address and heading as the "url" and "title" extras.
        Intent intent = new Intent(activity, PrivacyActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    /**
     * 设置顶部距离
     */
    public final void setTopMargin(int margin) {
        // 获取要修改的View
        View targetView = binding.posterImage;

        // 获取当前的LayoutParams
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) targetView.getLayoutParams();

        // 设置新的margin值
        layoutParams.setMargins(0, DensityUtil.dp2px(margin), 0, 0);

        // 应用新的LayoutParams
        targetView.setLayoutParams(layoutParams);
    }

    /**
     * 选中方案
     */
    public final void selectPlan(int position) {
        // Only changes the visuals and the payment-route toggles, never the selected product. Plan
        // 0 shows vipCardLayout, selects close_image and asks for the auto-renew agreement. Plans
        // 1 and 2 differ only in the priceLayout background. Any other position does nothing.
        switch (position) {
            case 0:
                //0=连续包月,1=年,2=终身
                binding.payLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_vip_card_selected, null));
                binding.priceLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_vip_price, null));
                binding.benefitLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_vip_card_normal, null));
                binding.vipCardLayout.setVisibility(View.VISIBLE);
                setTopMargin(24);
                binding.yearPlanLayout.setVisibility(View.GONE);
                binding.crownImage.setSelected(false);
                binding.closeImage.setSelected(true);
                setAgreementText(true);
                break;
            case 1:
                binding.payLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_vip_card_normal, null));
                binding.priceLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_vip_price, null));
                binding.benefitLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_vip_card_selected, null));
                binding.vipCardLayout.setVisibility(View.GONE);
                binding.crownImage.setSelected(true);
                binding.closeImage.setSelected(false);
                setTopMargin(30);
                binding.yearPlanLayout.setVisibility(View.VISIBLE);
                setAgreementText(false);
                break;
            case 2:
                binding.payLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_vip_card_normal, null));
                binding.priceLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_vip_price_lifetime, null));
                binding.benefitLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_vip_card_normal, null));
                binding.vipCardLayout.setVisibility(View.GONE);
                binding.crownImage.setSelected(true);
                binding.closeImage.setSelected(false);
                setTopMargin(30);
                binding.yearPlanLayout.setVisibility(View.VISIBLE);
                setAgreementText(false);
                break;
        }
    }

    public final void initCountDownTimer(PayDialog dialog) {
        // The timer ticks every 1 ms and stores the remaining time on each tick, so reopening the
        // dialog or the app continues from where it stopped. The earlier dialog's timer stops.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(remainingDuration, 1) {
            @Override
            public void onTick(long milli) {
                // Both the field and storage are updated on every tick, so onDestroy and a later
                // dialog resume from the last tick.
                remainingDuration = milli;
                mmkv.encode("total_duration", remainingDuration);
                int totalSeconds = (int) (remainingDuration / 1000);
                //百分之一秒
                int milliseconds = (int) (remainingDuration % 1000 / 10);

                int minutes = 0;
                int seconds = totalSeconds;

                if (seconds >= 60) {
                    minutes = seconds / 60;
                    seconds = seconds % 60;
                }
                String minuteString = String.format("%02d", minutes);
                String secondString = String.format("%02d", seconds);
                String millisecondString = String.format("%02d", milliseconds);
                // 切换到主线程更新UI
                runOnUiThread(() -> setCountdownText(dialog, minuteString, secondString, millisecondString));
            }

            @Override
            public void onFinish() {
                // Finishing resets the countdown to 10 minutes and starts again on the same
                // dialog, so it loops until it is cancelled.
                remainingDuration = 10 * 60 * 1000;
                mmkv.encode("total_duration", remainingDuration);
                initCountDownTimer(dialog);
            }
        }.start();
    }

    /**
     * The dialog's text views must already exist, which is why callers show the dialog before
     * starting the timer.
     */
    public static void setCountdownText(PayDialog dialog, String minute, String second, String milli) {
        dialog.minuteText.setText(minute);
        dialog.secondText.setText(second);
        dialog.centiText.setText(milli);
    }

    @Override
    public void onBackPressed() {
        // Back does not close the activity. It opens the pay dialog and its countdown instead: its
        // confirm pays for the lifetime plan, its cancel closes this screen.
        PayDialog payDialog = new PayDialog(this);
        payDialog.show();
        // Each back press builds a new dialog. The countdown continues from remainingDuration, and
        // the previous dialog's timer is cancelled.
        initCountDownTimer(payDialog);

        payDialog.confirmListener = new VipPayConfirmListener(this, payDialog);
    }

    @Override
    public void onClick(View v) {
        // The inner switch maps each card to a plan index: pay_layout is 0 (monthly),
        // benefit_layout is 1 (yearly), price_layout is 2 (lifetime). MainActivity.price is set to
        // that same index.
        switch (v.getId()) {
            case R.id.price_layout:
            case R.id.pay_layout:
            case R.id.benefit_layout:
                switch (v.getId()) {
                    case R.id.price_layout:
                        MainActivity.price = 2;
                        selectedProductId = lifetimeProductId;

                        selectedProductName = lifetimeName;

                        selectPlan(2);
                        break;
                    case R.id.benefit_layout:
                        MainActivity.price = 1;
                        selectedProductId = yearlyProductId;
                        selectedProductName = yearlyName;
                        selectPlan(1);
                        break;
                    case R.id.pay_layout:
                        MainActivity.price = 0;
                        selectedProductId = monthlyProductId;
                        selectedProductName = monthlyName;

                        selectPlan(0);
                        break;
                }
                break;
            // close_image and crown_image are exclusive toggles, and the purchase branch reads
            // close_image to pick the payment route.
            case R.id.close_image:
            case R.id.month_plan_layout:
                binding.closeImage.setSelected(true);
                binding.crownImage.setSelected(false);
                break;
            case R.id.crown_image:
            case R.id.year_plan_layout:
                binding.crownImage.setSelected(true);
                binding.closeImage.setSelected(false);
                break;
            // avatar_image is the purchase trigger. It requires a login cache first, then a
            // checked agreement whenever the banner is visible.
            case R.id.avatar_image:
                if (!AppUtils.hasLoginCache()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                if (binding.bannerLayout.getVisibility() == View.VISIBLE && !binding.backImage.isSelected()) {
                    // The reminder is chosen by exact title text. A title that matches none of the
                    // three strings shows no toast, and the purchase is still blocked.
                    if (TextUtils.equals(binding.titleText.getText(), "开通会员即表示同意《自动续费协议》、《会员服务协议》")) {
                        ToastUtils.showToast("请勾选《自动续费协议》、《会员服务协议》", 0);
                    } else if (TextUtils.equals(binding.titleText.getText(), "开通会员即表示同意《自动续费协议》")) {
                        ToastUtils.showToast("请勾选《自动续费协议》", 0);
                    } else if (TextUtils.equals(binding.titleText.getText(), "开通会员即表示同意《会员服务协议》")) {
                        ToastUtils.showToast("请勾选《会员服务协议》", 0);
                    }
                } else {
                    if (binding.closeImage.isSelected()) {

                        String productId = selectedProductId;
                        // A name containing "连续", such as a monthly auto-renew plan, gives "cycle"
                        // and createCycleOrder. Any other name, including the empty default, gives
                        // createOrder.
                        String type = selectedProductName.contains("连续") ? "cycle" : "normal";

                        showLoading("");
                        if (TextUtils.equals(type, "cycle")) {
                            AiApiRequests.getInstance().createCycleOrder(productId, new VipPaymentCallback(this));

                            // The breaks leave the switch after placing the order, so
                            // startWeChatPay runs only when close_image is not selected.
                            break;
                        }

                        AiApiRequests.getInstance().createOrder(productId, new VipPaymentFallbackCallback(this));
                        break;
                    }

                    //微信支付
                    startWeChatPay();
                }
                break;
            case R.id.back_image:
            case R.id.banner_layout:
                // Toggles the agreement checkbox that the purchase branch checks.
                binding.backImage.setSelected(!binding.backImage.isSelected());
                break;
            case R.id.subscribe_button:
                // Same flow as the back press: a new dialog, its countdown and a confirm listener
                // bound to this activity.
                PayDialog payDialog = new PayDialog(this);
                payDialog.show();
                initCountDownTimer(payDialog);

                payDialog.confirmListener = new VipPayConfirmListener(this, payDialog);
                break;
        }
    }

    /**
     * 支付宝支付，在子线程中发起
     */
    public static void startPayTask(VipActivity activity, String orderInfo) {
        // Each call starts a new plain thread, and nothing here keeps a reference to it.
        AlipayPayRunnable payRunnable = new AlipayPayRunnable(activity, orderInfo);
        new Thread(payRunnable).start();
    }

    /**
     * 微信支付
     */
    public final void startWeChatPay() {
        //判断是否安装微信
        if (!MainActivity.mWXapi.isWXAppInstalled()) {
            ToastUtils.showToast(R.string.tip_no_wechat);
            return;
        }

        showLoading("");
        AiApiRequests.getInstance().createWeChatOrder(selectedProductId, new ApiCallback<BaseResponseBean<WeChatPayBean>>() {
            @Override
            public void onSuccessResponse(Call<BaseResponseBean<WeChatPayBean>> call, Response<BaseResponseBean<WeChatPayBean>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    sendWeChatPay(VipActivity.this, response.body().getData());
                }
            }

            @Override
            public void onErrorResponse(Call<BaseResponseBean<WeChatPayBean>> call, Response<BaseResponseBean<WeChatPayBean>> response) {
                //如果是返回结果是已经存在订单，使用原来的订单重新创建付款
                if (response.code() == 201) {
                    if (response.body() != null && response.body().getData() != null) {
                        sendWeChatPay(VipActivity.this, response.body().getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                // Only a transport failure clears the loading state and reports the payment as
                // failed.
                dismissLoading();
                ToastUtils.showToast("支付失败", 0);
            }
        });
    }

    public static void sendWeChatPay(VipActivity activity, WeChatPayBean weChatPayBean) {
        // Every field except packageValue comes from the server's signed order. "Sign=WXPay" is
        // the fixed package value the WeChat SDK expects for app payments.
        PayReq req = new PayReq();
        req.appId = weChatPayBean.getAppid();
        req.partnerId = weChatPayBean.getPartnerid();
        req.prepayId = weChatPayBean.getPrepayid();
        req.nonceStr = weChatPayBean.getNoncestr();
        req.timeStamp = weChatPayBean.getTimestamp();
        req.packageValue = "Sign=WXPay";
        req.sign = weChatPayBean.getSign();

        // The prepay id is kept in a static field on MainActivity before the request is sent.
        MainActivity.prepay_id = weChatPayBean.getPrepayid();
        MainActivity.mWXapi.sendReq(req);
    }

    @Override
    public void onDestroy() {
        // Stores the remaining time before cancelling the timer, so the next screen resumes from
        // the last value. Cancelling also stops further ticks from writing through mmkv.
        EventBus.getDefault().unregister(this);
        mmkv.encode("total_duration", remainingDuration);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
        binding.videoView.release();
    }

    // 创建一个 State ChangeListener 来处理播放状态
    public BaseVideoView.OnStateChangeListener playerStateListener = new BaseVideoView.OnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            // On state 5 the player is released and started again from the same URL, which makes
            // the background clip loop.
            if (playState == 5) {
                //播放完毕后,重置并重新播放
                binding.videoView.release();
                binding.videoView.start();
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {

        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the background video with the activity, and onResume resumes it.
        binding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoView.resume();
    }
}
