/*
 * Loads the background-music list into the activity and picks a default track: the list is
 * reversed in place and its new first entry supplies bgmName and bgmId. Errors and failures leave
 * the previous values untouched.
 */
package app.painting.callback;

import com.zenlano.ai.painting.bean.BackgroundVoiceBean;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.ui.activity.NovelActivity;

import network.ApiCallback;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NovelBackgroundVoiceCallback implements ApiCallback<BaseResponseBean<List<BackgroundVoiceBean>>> {

    public final NovelActivity activity;

    public NovelBackgroundVoiceCallback(NovelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean<List<BackgroundVoiceBean>>> call, Response<BaseResponseBean<List<BackgroundVoiceBean>>> response) {
        if (response.body() != null) {
            if (response.body().getData() != null) {
                activity.bgmList = response.body().getData();
                // Example: server order [A, B, C] becomes [C, B, A], so C, the last item sent,
                // becomes the default; get(0) needs at least one entry.
                Collections.reverse(activity.bgmList);
                activity.bgmName = activity.bgmList.get(0).getName();
                activity.bgmId = activity.bgmList.get(0).getId();
            }
        }
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<List<BackgroundVoiceBean>>> call, Response<BaseResponseBean<List<BackgroundVoiceBean>>> response) {

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }
}
