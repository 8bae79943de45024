/*
 * Callback for a request whose body is a raw BaseResponseBean. None of its three outcomes reads
 * the response or changes any state.
 */
package app.painting.ui.helpers;

import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.ui.fragment.VideoToolsFragment;

import network.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

// The response is ignored.
public class VideoToolsCallback implements ApiCallback<BaseResponseBean> {

    /**
     * The fragment argument is discarded, so callbacks built this way keep no reference to it.
     */
    public VideoToolsCallback(VideoToolsFragment f) {
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
    }
}
