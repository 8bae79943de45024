/*
 * An ApiCallback for the order-report request whose three methods are empty. Success, error
 * answers and network failures are all dropped, so nothing is shown and nothing retries.
 */
package listener;

import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.PayStateBean;

import network.ApiCallback;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Answer of the order report; nothing is shown for it.
 */
public class SubmitCallback implements ApiCallback<BaseResponseBean<PayStateBean>> {
    @Override
    public void onErrorResponse(Call<BaseResponseBean<PayStateBean>> call, Response<BaseResponseBean<PayStateBean>> response) {
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean<PayStateBean>> call, Response<BaseResponseBean<PayStateBean>> response) {
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
    }
}
