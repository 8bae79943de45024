/*
 * Handles the answer to a delete request from ComicResultActivity. A success with body and data
 * shows a long toast, posts EVENT_DELETE_MY_DRAW on the default EventBus and finishes the
 * activity. A server error or a transport failure instead sets the binding's leftFrame enabled,
 * and the screen stays open.
 */
package app.painting.callback;

import android.widget.Toast;

import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.databinding.ActivityComicResultBinding;
import com.zenlano.ai.painting.ui.activity.ComicResultActivity;

import app.support.helper.common.CommonHelper;

import com.zenlano.ai.painting.utils.ToastUtils;

import network.ApiCallback;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 删除回调
 */
public class ComicResultDeleteCallback implements ApiCallback<BaseResponseBean> {

    public final ComicResultActivity activity;

    public ComicResultDeleteCallback(ComicResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
        if (response.body() != null && response.body().getData() != null) {
            ToastUtils.show("删除成功", Toast.LENGTH_LONG);
            CommonHelper.postEvent("EVENT_DELETE_MY_DRAW", null, EventBus.getDefault());
            activity.finish();
        }
    }

    /**
     * The error path reaches the binding through getBinding and the failure path through
     * getViewBinding. Both results are cast to ActivityComicResultBinding to reach leftFrame.
     */
    @Override
    public void onErrorResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
        ((ActivityComicResultBinding) ComicResultActivity.getBinding(activity)).leftFrame.setEnabled(true);
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        ((ActivityComicResultBinding) ComicResultActivity.getViewBinding(activity)).leftFrame.setEnabled(true);
    }

}
