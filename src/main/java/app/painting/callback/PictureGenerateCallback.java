/*
 * Polls a text-to-video task until it has a video, for PictureGenerateActivity. A success with
 * data but no video URL asks the activity to query the task again after five seconds, as long as
 * the activity is still alive. A URL, once present, goes to toGenerateVideo. A server error or
 * transport failure stores false in the activity's kvStore under a key made of the class's simple
 * name and textToVideoTaskId.
 */
package app.painting.callback;

import android.os.Handler;
import android.text.TextUtils;

import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.SubmitSplitContentBean;
import com.zenlano.ai.painting.ui.activity.PictureGenerateActivity;

import app.support.helper.common.CommonHelper;
import app.common.ActivityNavigator;

import network.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 任务信息回调
 */
public class PictureGenerateCallback implements ApiCallback<BaseResponseBean<SubmitSplitContentBean>> {

    public final PictureGenerateActivity activity;

    public PictureGenerateCallback(PictureGenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean<SubmitSplitContentBean>> call, Response<BaseResponseBean<SubmitSplitContentBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            String videoUrl = response.body().getData().getText_to_video_task().getVideo_url();
            // Both a null and an empty URL lead to another delayed query.
            if (TextUtils.isEmpty(videoUrl)) {
                // new Handler() uses the Looper of the thread running this callback, so the
                // delayed query runs on that same thread.
                Handler handler = new Handler();
                if (ActivityNavigator.isActivityAlive(activity.selfActivity)) {
                        handler.postDelayed(() -> {
                            activity.queryPictureGenerateTask();
                        }, 5000);
                } else {
                    handler.removeCallbacksAndMessages(null);
                }
            }else {
                activity.toGenerateVideo(videoUrl);
            }
        }
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<SubmitSplitContentBean>> call, Response<BaseResponseBean<SubmitSplitContentBean>> response) {
        // For task id 42 the key is PictureGenerateActivity42.
        activity.kvStore.encode(CommonHelper.newStringBuilder(PictureGenerateActivity.class.getSimpleName())
                .append(activity.textToVideoTaskId)
                .toString(), false);
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        activity.kvStore.encode(CommonHelper.newStringBuilder(PictureGenerateActivity.class.getSimpleName())
                .append(activity.textToVideoTaskId)
                .toString(), false);
    }


}
