/*
 * Handles the reply to a payment order request: a success, or an error-path reply with status 201,
 * whose data string is not empty starts the pay task with that string and records out_trade_no in
 * MainActivity's static field. Failures are only logged.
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

public class VipPaymentCallback implements ApiCallback<BaseResponseBean> {

    public final VipActivity activity;

    public VipPaymentCallback(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
        if (response.code() == 201) {
            // getData() is called before the emptiness check, so data must be non-null;
            // TextUtils.isEmpty only checks its string form.
            if (response.body() != null && !TextUtils.isEmpty(response.body().getData().toString())) {
                VipActivity.startPayTask(activity, response.body().getData().toString());
                // Stored after the pay task is started, in a static field shared across the app
                // rather than on this activity.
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
