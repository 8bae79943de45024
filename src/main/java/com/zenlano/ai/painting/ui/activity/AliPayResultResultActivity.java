/*
 * Screen shown after an Alipay payment: it hides the right panel, attaches click listeners, and
 * asks for the pay status of MainActivity.out_trade_no, with OrderCallback handling the result.
 * onPaySuccess posts a close event, refreshes the cached user and starts a VipCountDownTimer
 * stored on the activity, which onDestroy cancels. reportVipSuccess uses MainActivity.priceHigher
 * to pick a price list, reads the price at a position, submits the order and logs an Umeng event.
 * If nothing matches, it logs the same event with a placeholder value.
 */
package com.zenlano.ai.painting.ui.activity;

import listener.IndexedClickListener;
import listener.OrderCallback;
import listener.ResultClickListener;
import listener.SubmitCallback;
import listener.VipCountDownTimer;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import com.zenlano.ai.painting.ui.activity.MainActivity;
import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.ABTestPriceBean;
import com.zenlano.ai.painting.bean.EventBusMessageEvent;
import com.zenlano.ai.painting.databinding.ActivityAliPayResultBinding;
import com.umeng.analytics.MobclickAgent;

import helper.BusHelper;

import com.zenlano.ai.painting.utils.ListenerHost;
import util.UserCache;

import java.util.HashMap;

import network.AiApiRequests;

public class AliPayResultResultActivity extends BaseActivity<ActivityAliPayResultBinding> {
    /**
     * Created only by onPaySuccess; onDestroy cancels and clears it so it cannot fire after the
     * screen is gone.
     */
    public VipCountDownTimer countDownTimer;

    /**
     * Index passed to the result and status-text click listeners.
     */
    public static final int defaultValue = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ali_pay_result;
    }

    @Override
    public void initPresenter() {
        BusHelper.init(this);
        BusHelper.bind(this);
    }

    @Override
    public void initView() {

        binding.rightPanel.setVisibility(View.GONE);
        binding.icon.setOnClickListener(new ResultClickListener(defaultValue, this));
        binding.statusText.setOnClickListener(new IndexedClickListener(defaultValue, this));

        // OrderCallback receives this activity, so the status result can act on this screen.
        AiApiRequests.getInstance().requestPayStatus(MainActivity.out_trade_no, new OrderCallback(this));
    }

    @Override
    public final void onDestroy() {
        // The timer exists only after onPaySuccess has run, hence the null check.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Static, so callers pass the activity whose timer field is set.
     */
    public static void onPaySuccess(AliPayResultResultActivity mActivity) {
        EventBus.getDefault().post(new EventBusMessageEvent("EVENT_CLOSE_VIP_ACTIVITY", null));

        UserCache.refresh();

        // The timer is kept on the activity so onDestroy can cancel it.
        mActivity.countDownTimer = new VipCountDownTimer(mActivity);
        mActivity.countDownTimer.start();
    }

    /**
     * pos indexes the price list chosen by priceHigher: 1 reads getInitial, 0 reads getTest, 2
     * reads getThird_products.
     */
    public static void reportVipSuccess(AliPayResultResultActivity mActivity, int pos) {
        if (MainActivity.priceHigher == 1) {
            // The size check keeps get(pos) in range; with two prices, pos 2 fails here and the
            // code moves on to the later branches.
            if (ListenerHost.priceBean != null && ListenerHost.priceBean.getInitial() != null && ListenerHost.priceBean.getInitial().size() > pos) {
                String priceVip = ((ABTestPriceBean) ListenerHost.priceBean.getInitial().get(pos)).getPrice();
                if (UserCache.user != null) {
                    // The order is submitted only when a user is cached, but the analytics event
                    // below is logged either way.
                    submitOrder(priceVip, UserCache.user.getId(), MainActivity.out_trade_no);
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("vip", priceVip);
                MobclickAgent.onEventObject(mActivity, "Open_Vip_Suc", map);
                // Returns so the placeholder event at the end is not logged as well.
                return;
            }
        }
        if (MainActivity.priceHigher == 0) {
            if (ListenerHost.priceBean != null && ListenerHost.priceBean.getTest() != null && ListenerHost.priceBean.getTest().size() > pos) {
                String priceVip = ((ABTestPriceBean) ListenerHost.priceBean.getTest().get(pos)).getPrice();
                if (UserCache.user != null) {
                    submitOrder(priceVip, UserCache.user.getId(), MainActivity.out_trade_no);
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("vip", priceVip);
                MobclickAgent.onEventObject(mActivity, "Open_Vip_Suc", map);
                return;
            }
        }
        if (MainActivity.priceHigher == 2) {
            if (ListenerHost.priceBean != null && ListenerHost.priceBean.getThird_products() != null && ListenerHost.priceBean.getThird_products().size() > pos) {
                String priceVip = ((ABTestPriceBean) ListenerHost.priceBean.getThird_products().get(pos)).getPrice();
                if (UserCache.user != null) {
                    submitOrder(priceVip, UserCache.user.getId(), MainActivity.out_trade_no);
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("vip", priceVip);
                MobclickAgent.onEventObject(mActivity, "Open_Vip_Suc", map);
                return;
            }
        }
        // Reached when priceHigher is not 0, 1 or 2, or the chosen list is null or too short for
        // pos; the success event is still logged, with a placeholder value.
        HashMap<String, Object> map = new HashMap<>();
        map.put("vip", "开通了，但是没有上报");
        MobclickAgent.onEventObject(mActivity, "Open_Vip_Suc", map);
    }

    public static void submitOrder(String price, long mId, String outTradeNo) {
        // Sends a second pay-status request for outTradeNo, whose result SubmitCallback handles.
        AiApiRequests.getInstance().requestPayStatus(outTradeNo, new SubmitCallback());
    }
}
