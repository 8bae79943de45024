/*
 * Handles the delete reply for PaintingDetailActivity. A success with data shows a toast, posts
 * EVENT_DELETE_MY_DRAW and finishes the activity. Every path that keeps the screen open re-enables
 * frameMiddle.
 */
package app.painting.callback;

import android.widget.Toast;

import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.ui.activity.PaintingDetailActivity;

import network.ApiCallback;
import com.zenlano.ai.painting.utils.ToastUtils;

import app.support.helper.common.CommonHelper;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class DeletePaintingCallback implements ApiCallback<BaseResponseBean> {
    public final PaintingDetailActivity activity;

    public DeletePaintingCallback(PaintingDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Re-enables the button after an error response.
     */
    @Override
    public void onErrorResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
        activity.binding.frameMiddle.setEnabled(true);
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
        // The screen closes only when the body carries data. Otherwise it stays open with
        // frameMiddle enabled again.
        if (response.body() != null && response.body().getData() != null) {
            ToastUtils.show("删除成功", Toast.LENGTH_LONG);
            // Posted with a null payload on the default EventBus before the activity finishes.
            CommonHelper.postEvent("EVENT_DELETE_MY_DRAW", null, EventBus.getDefault());
            activity.finish();
        } else {
            activity.binding.frameMiddle.setEnabled(true);
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        // A network failure shows no message; it only unlocks frameMiddle and leaves the painting
        // in place.
        activity.binding.frameMiddle.setEnabled(true);
    }
}
