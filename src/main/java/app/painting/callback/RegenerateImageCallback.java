/*
 * Accepts the reply to an image regeneration request for PictureGenerateActivity but takes no
 * action on success, error or failure. The constructor ignores its argument, so no reference to
 * the activity is held.
 */
package app.painting.callback;

import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.ui.activity.PictureGenerateActivity;

import network.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

public class RegenerateImageCallback implements ApiCallback<BaseResponseBean> {
    public RegenerateImageCallback(PictureGenerateActivity activity) {
    }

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
