/*
 * Handles the result of an image-drawing request from the create-painting screen. A success first
 * posts EVENT_UPDATA_MY_PAINTING. If the loading dialog is still showing or was never created, it
 * then closes the dialog and opens PaintingDetailActivity with the drawn image. Errors and
 * failures only close the loading dialog.
 */
package app.painting.ui.helpers;

import android.os.Bundle;

import com.zenlano.ai.painting.bean.AiDrawImageBean;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.ui.activity.PaintingDetailActivity;
import com.zenlano.ai.painting.ui.fragment.CreatePaintingFragment;

import app.support.helper.common.CommonHelper;

import network.ApiCallback;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class DrawImageCallback implements ApiCallback<BaseResponseBean<AiDrawImageBean>> {
    public final CreatePaintingFragment fragment;

    public DrawImageCallback(CreatePaintingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean<AiDrawImageBean>> call, Response<BaseResponseBean<AiDrawImageBean>> response) {

        // This is posted before the dialog check, so the event fires even when the dialog was
        // already closed and no screen opens.
        CommonHelper.postEvent("EVENT_UPDATA_MY_PAINTING", null, EventBus.getDefault());

        // The loading dialog was closed before the result arrived
        if (fragment.loadingDialog != null && !fragment.loadingDialog.isShowing()) {
            return;
        }

        // This line is reached when loadingDialog is null or still showing, so a null dialog does
        // not block navigation.
        CreatePaintingFragment.dismissLoading(fragment);

        if (response.body() == null || response.body().getData() == null) {
            return;
        }

        Bundle bundle = new Bundle();
        // The keys date and source with value my_draw are the same ones MyWorkItemClickListener
        // uses to open this screen.
        bundle.putSerializable("date", response.body().getData().getAi_draw_image());
        bundle.putString("source", "my_draw");
        fragment.startActivity(PaintingDetailActivity.class, bundle);
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<AiDrawImageBean>> call, Response<BaseResponseBean<AiDrawImageBean>> response) {
        CreatePaintingFragment.dismissLoading(fragment);
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        CreatePaintingFragment.dismissLoading(fragment);
    }
}
