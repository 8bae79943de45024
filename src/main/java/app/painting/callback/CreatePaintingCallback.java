/*
 * Handles the reply to a painting-creation request. On success it posts a refresh event, closes
 * the loading dialog and opens the detail screen for the new image; on error or failure it only
 * closes the loading dialog. Navigation needs a non-null body and data.
 */
package app.painting.callback;

import android.os.Bundle;

import com.zenlano.ai.painting.bean.AiDrawImageBean;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.ui.activity.CreatePaintingActivity;
import com.zenlano.ai.painting.ui.activity.PaintingDetailActivity;

import app.support.helper.common.CommonHelper;
import network.ApiCallback;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class CreatePaintingCallback implements ApiCallback<BaseResponseBean<AiDrawImageBean>> {

    public final CreatePaintingActivity activity;

    public CreatePaintingCallback(CreatePaintingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean<AiDrawImageBean>> call, Response<BaseResponseBean<AiDrawImageBean>> response) {
        // Posted before any check, so listeners refresh even when the detail screen is not opened.
        CommonHelper.postEvent("EVENT_UPDATA_MY_PAINTING", null, EventBus.getDefault());
        // If the generating dialog exists but is no longer showing, the method stops here, with no
        // dismissal and no navigation; a null dialog lets the flow continue.
        if (activity.generatingDialog != null && !activity.generatingDialog.isShowing()) {
            return;
        }
        CreatePaintingActivity.dismissLoadingDialog(activity);


        if (response.body() != null) {
            if (response.body().getData() != null) {
                Bundle bundle = new Bundle();
                // The key is the literal "date" and the value is the ai_draw_image object, so the
                // detail screen must read that exact key.
                bundle.putSerializable("date", response.body().getData().getAi_draw_image());
                bundle.putString("source", "my_draw");
                activity.startActivity(PaintingDetailActivity.class, bundle);
            }
        }
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<AiDrawImageBean>> call, Response<BaseResponseBean<AiDrawImageBean>> response) {
        CreatePaintingActivity.dismissLoadingDialog(activity);

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        CreatePaintingActivity.dismissLoadingDialog(activity);

    }
}
