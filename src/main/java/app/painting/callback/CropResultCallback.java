/*
 * Handles the reply to a crop-and-generate request. On success it posts a refresh event, then
 * opens the comic result screen with the image's result URL and id and closes the crop screen.
 * Error and failure replies are ignored, leaving the crop screen open.
 */
package app.painting.callback;

import android.os.Bundle;

import com.zenlano.ai.painting.bean.AiDrawImageBean;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.EventBusMessageEvent;
import com.zenlano.ai.painting.ui.activity.ComicResultActivity;
import com.zenlano.ai.painting.ui.activity.CropActivity;

import network.ApiCallback;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class CropResultCallback implements ApiCallback<BaseResponseBean<AiDrawImageBean>> {

    public final CropActivity activity;

    public CropResultCallback(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean<AiDrawImageBean>> call, Response<BaseResponseBean<AiDrawImageBean>> response) {
        // Sent before the body is checked, so it goes out even if no result screen opens.
        EventBus.getDefault().post(new EventBusMessageEvent("EVENT_UPDATA_MY_PAINTING", null));

        if (response.body() != null) {
            if (response.body().getData() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("url", response.body().getData().getAi_draw_image().getResult_url());
                bundle.putInt("id", response.body().getData().getAi_draw_image().getId());
                activity.startActivity(ComicResultActivity.class, bundle);
                // Finishing after startActivity takes the crop screen off the back stack, so going
                // back from the result skips it.
                activity.finish();
            }
        }
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<AiDrawImageBean>> call, Response<BaseResponseBean<AiDrawImageBean>> response) {

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
    }
}
