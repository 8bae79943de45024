/*
 * Handles the answer to the order-state query on AliPayResultResultActivity. Only a body whose
 * data state equals "支付成功" counts as paid. In that case it swaps the left panel for the right one,
 * then runs onPaySuccess and reportVipSuccess with MainActivity.price. Every other outcome,
 * including HTTP errors and network failures, goes through failed.
 */
package listener;

import android.text.TextUtils;
import android.view.View;

import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.PayStateBean;
import com.zenlano.ai.painting.ui.activity.AliPayResultResultActivity;
import com.zenlano.ai.painting.ui.activity.MainActivity;
import com.zenlano.ai.painting.utils.ToastUtils;

import network.ApiCallback;
import retrofit2.Call;
import retrofit2.Response;
import util.UserCache;

/**
 * The order's state: paid shows the success panel and runs the success steps; anything else
 * closes the screen with "支付失败".
 */
public class OrderCallback implements ApiCallback<BaseResponseBean<PayStateBean>> {
    public final AliPayResultResultActivity activity;

    public OrderCallback(AliPayResultResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean<PayStateBean>> call, Response<BaseResponseBean<PayStateBean>> response) {
        // A null body, null data or any other state string, such as "未支付", falls to the failure
        // branch.
        if (response.body() != null && response.body().getData() != null
                && TextUtils.equals("支付成功", response.body().getData().getState())) {
            activity.binding.leftPanel.setVisibility(View.GONE);
            activity.binding.rightPanel.setVisibility(View.VISIBLE);
            AliPayResultResultActivity.onPaySuccess(activity);
            AliPayResultResultActivity.reportVipSuccess(activity, MainActivity.price);
        } else {
            failed();
        }
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<PayStateBean>> call, Response<BaseResponseBean<PayStateBean>> response) {
        failed();
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        failed();
    }

    /**
     * Finishes the screen, shows the toast with duration 0 (the value of Toast.LENGTH_SHORT), then
     * asks the backend for the current user. That way the cached VIP state follows the server.
     */
    public final void failed() {
        activity.finish();
        ToastUtils.show("支付失败", 0);
        UserCache.refresh();
    }
}
