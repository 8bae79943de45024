/*
 * Handles the answer record fetched after a chat answer finishes. On success it saves the chat
 * list id on the fragment and attaches the record to the last dialogue entry. Errors and failures
 * are ignored.
 */
package app.painting.ui.helpers;

import com.zenlano.ai.painting.bean.AIWordRecordBean;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.DialogueBean;
import com.zenlano.ai.painting.ui.fragment.DialogueFragment;

import network.ApiCallback;

import retrofit2.Call;
import retrofit2.Response;

public class DialogueAnswerCallback implements ApiCallback<BaseResponseBean<AIWordRecordBean>> {
    public final DialogueFragment fragment;

    public DialogueAnswerCallback(DialogueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean<AIWordRecordBean>> call, Response<BaseResponseBean<AIWordRecordBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            // getChat_list() must be non-null here for the id to be read.
            fragment.chatListId = response.body().getData().getChat_list().getId();

            // The last entry is used because ChatResponseHandler moves the answered bean to the
            // end before sending this request; the list must not be empty.
            DialogueBean bean = fragment.dialogueList.get(fragment.dialogueList.size() - 1);
            bean.setAnswerRecord(response.body().getData());
        }
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<AIWordRecordBean>> call, Response<BaseResponseBean<AIWordRecordBean>> response) {
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
    }
}
