/*
 * Callback that takes the dialogue fragment but neither keeps it nor reacts to any response, error
 * or failure.
 */
package app.painting.ui.helpers;

import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.ui.fragment.DialogueFragment;

import network.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

public class EmptyResponseCallback implements ApiCallback<BaseResponseBean> {
    /**
     * The fragment argument is accepted and discarded.
     */
    public EmptyResponseCallback(DialogueFragment fragment) {}

    @Override
    public void onErrorResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
    }
}
