/*
 * Completes a video-script delete: when the reply carries a body with non-null data it shows a
 * short toast, posts the event_video_script event and closes the result screen. A reply with null
 * data, an error or a failure leaves the screen open without feedback.
 */
package app.painting.callback;

import android.widget.Toast;

import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.ui.activity.VideoScriptGenerateResultActivity;

import app.support.helper.common.CommonHelper;
import com.zenlano.ai.painting.utils.ToastUtils;
import network.ApiCallback;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class VideoScriptDeleteCallback implements ApiCallback<BaseResponseBean> {

    public final VideoScriptGenerateResultActivity activity;

    public VideoScriptDeleteCallback(VideoScriptGenerateResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
        if (response.body() != null) {
            if (response.body().getData() != null) {
                ToastUtils.show("删除成功", Toast.LENGTH_SHORT);
                CommonHelper.postEvent("event_video_script", null, EventBus.getDefault());
                activity.finish();
            }
        }
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }
}
