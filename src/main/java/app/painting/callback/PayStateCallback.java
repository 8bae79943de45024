/*
 * Checks a payment result for PayResultActivity. When the body's state equals 支付成功, the screen
 * swaps primaryActionLayout for secondaryActionLayout. The activity's success steps then run in
 * order: onPaySuccess with MainActivity.price, onPayStateChecked, an optional GDT purchase report
 * and onPayFlowCompleted. Any other state closes the screen, shows the failure toast and requests
 * user info again. An error response with HTTP code 201 is inspected like a success, other error
 * codes count as failure, and a network failure does nothing.
 */
package app.painting.callback;

import android.text.TextUtils;
import android.view.View;

import com.zenlano.ai.painting.MyApplication;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.PayStateBean;
import com.zenlano.ai.painting.databinding.PayResultBinding;
import com.zenlano.ai.painting.ui.activity.MainActivity;
import com.zenlano.ai.painting.ui.activity.PayResultActivity;
import com.qq.gdt.action.GDTAction;

import network.ApiCallback;
import com.zenlano.ai.painting.utils.ToastUtils;
import app.util.AppUtils;

import retrofit2.Call;
import retrofit2.Response;

public class PayStateCallback implements ApiCallback<BaseResponseBean<PayStateBean>> {
    public final PayResultActivity activity;

    public PayStateCallback(PayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<PayStateBean>> call, Response<BaseResponseBean<PayStateBean>> response) {
        // Code 201 arrives on the error path but is still read as a normal payment result. Every
        // other code goes straight to the failure branch below.
        if (response.code() == 201) {
            // A 201 reply without body data does nothing: the screen stays open and no toast
            // appears.
            if (response.body() != null && response.body().getData() != null) {
                if (TextUtils.equals("支付成功", response.body().getData().getState())) {
                    ((PayResultBinding) activity.binding).primaryActionLayout.setVisibility(View.GONE);
                    ((PayResultBinding) activity.binding).secondaryActionLayout.setVisibility(View.VISIBLE);
                    // The price is read from the static MainActivity.price at this moment, not
                    // from the response.
                    activity.onPaySuccess(MainActivity.price);
                    int price = MainActivity.price;
                    activity.onPayStateChecked();
                    // The purchase is reported only when the app channel is exactly "gdt".
                    if (TextUtils.equals("gdt", MyApplication.getInstance().getChannel())) {
                        // 上报购买行为
                        GDTAction.logAction("PURCHASE");
                    }
                    activity.onPayFlowCompleted();
                } else {
                    activity.finish();
                    ToastUtils.show("支付失败", 0);
                    // User info is requested again after a failed payment.
                    AppUtils.requestUserInfo(true);
                }
            }
        } else {
            activity.finish();
            ToastUtils.show("支付失败", 0);
            AppUtils.requestUserInfo(true);
        }
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean<PayStateBean>> call, Response<BaseResponseBean<PayStateBean>> response) {
        // With a missing body or missing data nothing happens, and the screen stays as it was.
        if (response.body() != null && response.body().getData() != null) {
            if (TextUtils.equals("支付成功", response.body().getData().getState())) {
                ((PayResultBinding) activity.binding).primaryActionLayout.setVisibility(View.GONE);
                ((PayResultBinding) activity.binding).secondaryActionLayout.setVisibility(View.VISIBLE);
                activity.onPaySuccess(MainActivity.price);
                int price = MainActivity.price;
                activity.onPayStateChecked();
                if (TextUtils.equals("gdt", MyApplication.getInstance().getChannel())) {
                    // 上报购买行为
                    GDTAction.logAction("PURCHASE");
                }
                activity.onPayFlowCompleted();
            } else {
                activity.finish();
                ToastUtils.show("支付失败", 0);
                AppUtils.requestUserInfo(true);
            }
        }
    }

    /**
     * A network failure leaves the screen unchanged, with no toast and no retry.
     */
    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }
}
