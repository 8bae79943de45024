/*
 * Receives the answer to a painting request made from CreationActivity. Every outcome dismisses
 * the loading dialog. A success also posts EVENT_UPDATA_MY_PAINTING on the default EventBus. If
 * that success carries data, it then opens PaintingDetailActivity with the returned image.
 */
package listener;

import android.os.Bundle;

import com.zenlano.ai.painting.bean.AiDrawImageBean;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.EventBusMessageEvent;
import com.zenlano.ai.painting.ui.activity.CreationActivity;
import com.zenlano.ai.painting.ui.activity.PaintingDetailActivity;

import org.greenrobot.eventbus.EventBus;

import app.painting.ai.core.widget.dialog.LoadingDialog;
import network.ApiCallback;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The painting made by the server: the loading closes and the painting's detail screen opens.
 */
public class GenerateCallback implements ApiCallback<BaseResponseBean<AiDrawImageBean>> {
    public final CreationActivity activity;
    public final String prompt, ratio, style, artist, image, scale;
    public final LoadingDialog loadingDialog;

    public GenerateCallback(CreationActivity activity, String prompt, String ratio, String style, String artist, String image, String scale, LoadingDialog loadingDialog) {
        this.activity = activity;
        this.prompt = prompt;
        this.ratio = ratio;
        this.style = style;
        this.artist = artist;
        this.image = image;
        this.scale = scale;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean<AiDrawImageBean>> call, Response<BaseResponseBean<AiDrawImageBean>> response) {
        // The event is posted before the body is checked, so listeners hear it even when the
        // answer holds no data.
        EventBus.getDefault().post(new EventBusMessageEvent("EVENT_UPDATA_MY_PAINTING", null));
        loadingDialog.dismiss();
        // With no body or no data the dialog is already closed, so the user simply stays on the
        // creation screen.
        if (response.body() == null || response.body().getData() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The image travels under the key "date" with source "my_draw". GenerateRunnable fills the
        // same keys with "free_draw".
        bundle.putSerializable("date", response.body().getData().getAi_draw_image());
        bundle.putString("source", "my_draw");
        activity.startActivity(PaintingDetailActivity.class, bundle);
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<AiDrawImageBean>> call, Response<BaseResponseBean<AiDrawImageBean>> response) {
        loadingDialog.dismiss();
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        loadingDialog.dismiss();
    }
}
