/*
 * WeChat opens this activity with the payment answer. onCreate or onNewIntent hands the intent to
 * the SDK, which calls onResp, and then the activity finishes. A successful pay answer leads to an
 * order check with the server, which posts EVENT_CLOSE_VIP_ACTIVITY only when the server reports
 * the success state. Each outcome shows a toast.
 */
package com.zenlano.ai.painting.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.EventBusMessageEvent;
import com.zenlano.ai.painting.bean.PayStateBean;
import com.zenlano.ai.painting.ui.activity.MainActivity;
import com.zenlano.ai.painting.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import app.util.AppUtils;
import network.ApiCallback;
import network.RetrofitClient;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Receives the WeChat app's answer to a payment. The answer alone is not trusted: the order state
 * is asked of the server by the prepay id VipActivity stored, as the Alipay result page does.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
        // The request enqueued in onResp outlives this activity, so its callbacks report only
        // through static helpers: toasts, the bus and AppUtils.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent matched to the answer WeChat sent last when the activity is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Answers of any other type are ignored, with no toast.
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return;
        }
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            // A cancelled or failed payment refreshes the user info without asking the server.
            ToastUtils.show("支付失败", 0);
            AppUtils.requestUserInfo(true);
            return;
        }
        // The order is looked up by MainActivity.prepay_id as it stands when the answer arrives,
        // so it must be set before the payment is launched.
        RetrofitClient.getInstance().enqueue(new ApiCallback<BaseResponseBean<PayStateBean>>() {
            @Override
            public void onSuccessResponse(Call<BaseResponseBean<PayStateBean>> call, Response<BaseResponseBean<PayStateBean>> response) {
                // Success needs a body, its data and exactly this state string; any other state
                // shows the failure toast.
                if (response.body() != null && response.body().getData() != null
                        && "支付成功".equals(response.body().getData().getState())) {
                    ToastUtils.show("支付成功", 0);
                    // The VIP page is closed through the bus rather than by a reference, because
                    // this activity has already finished.
                    EventBus.getDefault().post(new EventBusMessageEvent("EVENT_CLOSE_VIP_ACTIVITY", null));
                } else {
                    ToastUtils.show("支付失败", 0);
                }
                // User info is refreshed whatever the state, so membership follows the server.
                AppUtils.requestUserInfo(true);
            }

            @Override
            public void onErrorResponse(Call<BaseResponseBean<PayStateBean>> call, Response<BaseResponseBean<PayStateBean>> response) {
                ToastUtils.show("支付失败", 0);
                AppUtils.requestUserInfo(true);
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                // A transport failure shows the toast but, unlike the other paths, leaves the user
                // info as it is.
                ToastUtils.show("支付失败", 0);
            }
        }, RetrofitClient.getInstance().getApiService().checkWeChatOrderState(MainActivity.prepay_id));
    }
}
