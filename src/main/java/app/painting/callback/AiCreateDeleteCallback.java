/*
 * Handles the answer to a delete request sent for AiCreateDetailActivity. A success whose body and
 * data are both present posts EVENT_DELETE_MY_CREATE on the default EventBus and then finishes the
 * activity. A server error or a transport failure posts the same event but leaves the activity
 * open.
 */
package app.painting.callback;

import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.ui.activity.AiCreateDetailActivity;

import app.support.helper.common.CommonHelper;

import network.ApiCallback;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 删除AI创作回调
 */
public class AiCreateDeleteCallback implements ApiCallback<BaseResponseBean> {

    public final AiCreateDetailActivity activity;

    public AiCreateDeleteCallback(AiCreateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
        // A success with no body or with null data does nothing: no event is posted and the screen
        // stays open.
        if (response.body() != null && response.body().getData() != null) {
            CommonHelper.postEvent("EVENT_DELETE_MY_CREATE", null, EventBus.getDefault());
            activity.finish();
        }
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
        CommonHelper.postEvent("EVENT_DELETE_MY_CREATE", null, EventBus.getDefault());
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        CommonHelper.postEvent("EVENT_DELETE_MY_CREATE", null, EventBus.getDefault());
    }
}
