/*
 * Turns the reply to a text-split task into navigation: with a non-null body and data it opens the
 * sentence processing screen, passing the video title given at construction, the task id and the
 * split sentences. Error and failure replies do nothing, so the user stays on the novel screen.
 */
package app.painting.callback;

import android.os.Bundle;

import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.CreateTaskBean;
import com.zenlano.ai.painting.ui.activity.NovelActivity;
import com.zenlano.ai.painting.ui.activity.SentenceProcessingActivity;

import network.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NovelSplitTaskCallback implements ApiCallback<BaseResponseBean<CreateTaskBean>> {

    public final NovelActivity activity;
    public final String videoTitle;

    public NovelSplitTaskCallback(NovelActivity activity, String videoTitle) {
        this.activity = activity;
        this.videoTitle = videoTitle;
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean<CreateTaskBean>> call, Response<BaseResponseBean<CreateTaskBean>> response) {
        if (response.body() != null) {
            if (response.body().getData() != null) {
                int textToVideoTaskId = response.body().getData().getId();
                // This list is later cast to ArrayList for the bundle, which only succeeds if it
                // is an ArrayList or null; any other List type throws ClassCastException.
                List<String> splitContent = response.body().getData().getSplit_content();

                Bundle bundle = new Bundle();
                bundle.putString("video_title", videoTitle);
                bundle.putInt("text_to_video_task_id", textToVideoTaskId);
                //传String类型的Arraylist-->ArrayList<String>
                bundle.putSerializable("split_content", (ArrayList<String>) splitContent);
                activity.startActivity(SentenceProcessingActivity.class, bundle);
            }
        }
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<CreateTaskBean>> call, Response<BaseResponseBean<CreateTaskBean>> response) {

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }
}
