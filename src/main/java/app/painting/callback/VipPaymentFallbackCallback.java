/*
 * Handles a payment order reply: when the body's data string is not empty, on a success or on an
 * error-path reply with status 201, it hands the string to VipActivity.startPayTask and stores
 * out_trade_no in MainActivity's static field. Other error codes do nothing and failures are only
 * logged.
 */
package app.painting.callback;

import android.text.TextUtils;
import android.util.Log;

import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.ui.activity.MainActivity;
import com.zenlano.ai.painting.ui.activity.VipActivity;

import network.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

public class VipPaymentFallbackCallback implements ApiCallback<BaseResponseBean> {

    public final VipActivity activity;

    public VipPaymentFallbackCallback(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
        // Status 201 reaching the error path is handled like a success.
        if (response.code() == 201) {
            // data must be non-null, because toString is called on it before the emptiness check.
            if (response.body() != null && !TextUtils.isEmpty(response.body().getData().toString())) {
                VipActivity.startPayTask(activity, response.body().getData().toString());
                MainActivity.out_trade_no = response.body().getOut_trade_no();
            }
        }
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
        if (response.body() != null && !TextUtils.isEmpty(response.body().getData().toString())) {
            VipActivity.startPayTask(activity, response.body().getData().toString());
            MainActivity.out_trade_no = response.body().getOut_trade_no();
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        Log.e("ali", t.toString());
    }
}
