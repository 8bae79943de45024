/*
 * Handles the reply to an AI text request for AiCreateDetailActivity. Whatever the outcome, it
 * writes an answer or a message into titleText, re-enables the three frames and posts
 * EVENT_UPDATA_MY_CREATE on the default EventBus. The three callbacks differ only in the text they
 * show, so the frames are unlocked on every path.
 */
package app.painting.callback;

import com.zenlano.ai.painting.bean.AIWordRecordBean;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.ChatBean;
import com.zenlano.ai.painting.ui.activity.AiCreateDetailActivity;

import network.ApiCallback;

import app.support.helper.common.CommonHelper;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class AiCreateDetailCallback implements ApiCallback<BaseResponseBean<ChatBean>> {
    public final AiCreateDetailActivity activity;

    public AiCreateDetailCallback(AiCreateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean<ChatBean>> call, Response<BaseResponseBean<ChatBean>> response) {
        // The answer is shown only when both the body and its data exist. A reply without them
        // still unlocks the frames and posts the event below.
        if (response.body() != null && response.body().getData() != null) {
            AIWordRecordBean aiWordRecordBean = response.body().getData().getAi_word_record();
            activity.binding.titleText.setText(aiWordRecordBean.getAnswer());
        }

        // Re-enabling the frames on every branch lets the user act again even when no answer
        // arrived.
        activity.binding.topFrame.setEnabled(true);
        activity.binding.middleFrame.setEnabled(true);
        activity.binding.bottomFrame.setEnabled(true);

        // The event carries a null payload, so subscribers receive only the event name.
        CommonHelper.postEvent("EVENT_UPDATA_MY_CREATE", null, EventBus.getDefault());
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<ChatBean>> call, Response<BaseResponseBean<ChatBean>> response) {
        // The server's own message replaces the title only when a body was parsed. Otherwise the
        // title keeps its current text.
        if (response.body() != null) {
            activity.binding.titleText.setText(response.body().getMsg());
        }

        activity.binding.topFrame.setEnabled(true);
        activity.binding.middleFrame.setEnabled(true);
        activity.binding.bottomFrame.setEnabled(true);

        CommonHelper.postEvent("EVENT_UPDATA_MY_CREATE", null, EventBus.getDefault());
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        // A network failure has no server message, so a fixed retry prompt is shown instead.
        activity.binding.titleText.setText("生成失败，请重试");

        activity.binding.topFrame.setEnabled(true);
        activity.binding.middleFrame.setEnabled(true);
        activity.binding.bottomFrame.setEnabled(true);

        CommonHelper.postEvent("EVENT_UPDATA_MY_CREATE", null, EventBus.getDefault());
    }
}
