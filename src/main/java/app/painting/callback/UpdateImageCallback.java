/*
 * Handles the reply to replacing the image in one slot of PictureGenerateActivity, identified by
 * index. A reply with data shows a toast, clears the slot's regenerating flag and shows its
 * regenerate icon. An error response is handled exactly like a network failure.
 */
package app.painting.callback;

import android.view.View;
import android.widget.Toast;

import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.UpdateAiDrawImageBean;
import com.zenlano.ai.painting.ui.activity.PictureGenerateActivity;

import network.ApiCallback;
import com.zenlano.ai.painting.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles an image replacement and unlocks the slot at index.
 */
public class UpdateImageCallback implements ApiCallback<BaseResponseBean<UpdateAiDrawImageBean>> {
    public final PictureGenerateActivity activity;
    /**
     * index must be a valid position in the activity's per-slot flag arrays and in
     * regenerateIcons.
     */
    public final int index;

    public UpdateImageCallback(PictureGenerateActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean<UpdateAiDrawImageBean>> call, Response<BaseResponseBean<UpdateAiDrawImageBean>> response) {
        // A success reply without body or data changes nothing, so the slot stays marked as
        // regenerating.
        if (response.body() != null && response.body().getData() != null) {
            ToastUtils.show("图片已替换", Toast.LENGTH_SHORT);

            // 替换图片
            activity.isRegeneratingFlags[index] = false;
            activity.regenerateIcons.get(index).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<UpdateAiDrawImageBean>> call, Response<BaseResponseBean<UpdateAiDrawImageBean>> response) {
        // Passing null as the Throwable works because onFailure never reads it.
        onFailure(call, null);
    }

    /**
     * Marks the slot as failed, as a failed upload does, and shows its action view again so the
     * user can retry it.
     */
    @Override
    public void onFailure(Call<?> call, Throwable t) {
        // Failure sets uploadFailedFlags and leaves isRegeneratingFlags at its current value.
        ToastUtils.show("图片替换失败，请稍后重试", Toast.LENGTH_SHORT);
        activity.uploadFailedFlags[index] = true;
        activity.regenerateIcons.get(index).setVisibility(View.VISIBLE);
    }
}
