/*
 * Handles the final video task reply for PictureGenerateActivity. When the reply carries a video
 * URL, the activity moves on with it. When the URL is empty, the task is queried again. On an
 * error or a network failure, false is stored in kvStore under a key built from
 * "PictureGenerateActivity" and the task id.
 */
package app.painting.callback;

import android.text.TextUtils;

import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.SubmitFinalTaskBean;
import com.zenlano.ai.painting.ui.activity.PictureGenerateActivity;

import network.ApiCallback;

import app.support.helper.common.CommonHelper;

import retrofit2.Call;
import retrofit2.Response;

public class SubmitFinalTaskCallback implements ApiCallback<BaseResponseBean<SubmitFinalTaskBean>> {
    public final PictureGenerateActivity activity;

    public SubmitFinalTaskCallback(PictureGenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean<SubmitFinalTaskBean>> call, Response<BaseResponseBean<SubmitFinalTaskBean>> response) {
        // A reply without body or data does nothing, so no further query is made.
        if (response.body() != null && response.body().getData() != null) {
            SubmitFinalTaskBean finalTaskBean = response.body().getData();
            String url = finalTaskBean.getAi_draw_image().getVideo_url();
            if (!TextUtils.isEmpty(url)) {
                // 视频生成成功
                activity.toGenerateVideo(url);
            } else {
                // An empty or null URL leads to another task query through the activity.
                activity.queryPictureGenerateTask();
            }
        }
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<SubmitFinalTaskBean>> call, Response<BaseResponseBean<SubmitFinalTaskBean>> response) {
        // The key is "PictureGenerateActivity" followed by textToVideoTaskId, so task id 42 gives
        // "PictureGenerateActivity42". onFailure writes the same flag.
        activity.kvStore.encode(CommonHelper.newBuilder("PictureGenerateActivity").append(activity.textToVideoTaskId).toString(), false);
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        activity.kvStore.encode(CommonHelper.newBuilder("PictureGenerateActivity").append(activity.textToVideoTaskId).toString(), false);
    }
}
