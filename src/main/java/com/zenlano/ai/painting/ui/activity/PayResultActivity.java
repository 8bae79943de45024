/*
 * Shows the payment result screen: it hides the secondary actions, makes the result image and the
 * action text close the screen, and asks the server for the status of the order held in
 * MainActivity.out_trade_no. The activity passes itself to PayStateCallback. The public methods
 * here are the steps that run after a check. onPayFlowCompleted posts a close event, refreshes the
 * user and starts a three-second countdown, which onDestroy cancels. onPaySuccess logs a price
 * event for the chosen plan index. On the "toutiaox" channel it also reports a purchase, priced in
 * hundredths, taken from the plan list that MainActivity.priceHigher selects.
 */
package com.zenlano.ai.painting.ui.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;
import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.MyApplication;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.EventBusMessageEvent;
import com.zenlano.ai.painting.databinding.PayResultBinding;
import network.AiApiRequests;
import com.zenlano.ai.painting.utils.ListenerHost;
import com.zenlano.ai.painting.utils.StatusBarHelper;

import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;
import app.painting.callback.PayCountDownTimer;
import app.painting.callback.PayStateCallback;

/**
 * 支付结果页面
 */
public class PayResultActivity extends BaseActivity<PayResultBinding> {

    /**
     * Null until onPayFlowCompleted creates it. It is held so onDestroy can cancel it.
     */
    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.pay_result;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setStatusBarColor(this, R.color.white,true);
        StatusBarHelper.setTranslucentStatusBar(this);
    }

    @Override
    public void initView() {
        // The secondary actions stay hidden on this screen. Both visible controls only close it.
        binding.secondaryActionLayout.setVisibility(View.GONE);
        binding.resultImageView.setOnClickListener(view -> finish());

        binding.actionTextView.setOnClickListener(view -> finish());

        // The order number is a static value shared with MainActivity, so it must be set before
        // this screen opens. The callback gets this activity so it can act on it when the status
        // arrives.
        AiApiRequests.getInstance().requestPayStatus(MainActivity.out_trade_no, new PayStateCallback(PayResultActivity.this));
    }

    /**
     * Posts the close event and refreshes the user before the timer starts. The timer runs 3000 ms
     * with a 1000 ms interval, so it ticks about once a second for three seconds before it
     * finishes.
     */
    public void onPayFlowCompleted() {
        EventBus.getDefault().post(new EventBusMessageEvent("EVENT_CLOSE_VIP_ACTIVITY", null));
        AppUtils.requestUserInfo(true);
        countDownTimer = new PayCountDownTimer(PayResultActivity.this, 3000, 1000);
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops any pending tick or finish from reaching a destroyed activity. Nulling
        // it keeps a repeated call from cancelling again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    public final void onPayStateChecked() {
    }

    /**
     * Index 0 logs "price_1" with price "68" and index 1 logs "price_2" with "148". Every other
     * value, negative ones included, falls to "price_3" with "168". If put throws, the trace is
     * printed and the event is still sent with an empty object.
     */
    public void onPaySuccess(int index) {
        switch (index) {
            case 0:
                JSONObject jsonObject68 = new JSONObject();
                try {
                    jsonObject68.put("price", "68");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AppLog.onEventV3("price_1", jsonObject68);
                break;
            case 1:
                JSONObject jsonObject148 = new JSONObject();
                try {
                    jsonObject148.put("price", "148");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AppLog.onEventV3("price_2", jsonObject148);
                break;
            default:
                JSONObject jsonObject168 = new JSONObject();
                try {
                    jsonObject168.put("price", "168");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AppLog.onEventV3("price_3", jsonObject168);
                break;
        }
        // TextUtils.equals is null-safe, so a null channel simply skips the purchase report.
        if (TextUtils.equals("toutiaox", MyApplication.getInstance().getChannel())) {
            // 根据标题、价格 上报
            if (MainActivity.priceHigher == 1 && ListenerHost.priceBean != null && ListenerHost.priceBean.getInitial() != null && ListenerHost.priceBean.getInitial().size() > index) {
                // priceHigher 1 reads the initial list, 0 reads the test list and 2 reads the
                // third-products list. Any other value reports nothing. The size check keeps index
                // inside the chosen list. The amount is the price times 100, truncated by
                // intValue, so a price of 68 is reported as 6800. The index is sent as text, so 1
                // is sent as "1".
                String interestTitle = ListenerHost.priceBean.getInitial().get(index).getName();
                BigDecimal enterPrice = new BigDecimal(ListenerHost.priceBean.getInitial().get(index).getPrice());
                BigDecimal multiply = new BigDecimal("100");
                GameReportHelper.onEventPurchase("VIP", interestTitle, index + "", 1, "alipay", "¥", true, enterPrice.multiply(multiply).intValue());
            }

            if (MainActivity.priceHigher == 0 && ListenerHost.priceBean != null && ListenerHost.priceBean.getTest() != null && ListenerHost.priceBean.getTest().size() > index) {
                String interestTitle = ListenerHost.priceBean.getTest().get(index).getName();
                BigDecimal enterPrice = new BigDecimal(ListenerHost.priceBean.getTest().get(index).getPrice());
                BigDecimal multiply = new BigDecimal("100");
                GameReportHelper.onEventPurchase("VIP", interestTitle, index + "", 1, "alipay", "¥", true, enterPrice.multiply(multiply).intValue());
            }

            if (MainActivity.priceHigher == 2 && ListenerHost.priceBean != null && ListenerHost.priceBean.getThird_products() != null && ListenerHost.priceBean.getThird_products().size() > index) {
                String interestTitle = ListenerHost.priceBean.getThird_products().get(index).getName();
                BigDecimal enterPrice = new BigDecimal(ListenerHost.priceBean.getThird_products().get(index).getPrice());
                BigDecimal multiply = new BigDecimal("100");
                GameReportHelper.onEventPurchase("VIP", interestTitle, index + "", 1, "alipay", "¥", true, enterPrice.multiply(multiply).intValue());
            }
        }
    }

}
