/*
 * Loads the image-style list into the activity and its adapter, then stores the first style's name
 * and id through activity.kv as the saved style. Error and failure replies change nothing.
 */
package app.painting.callback;

import com.zenlano.ai.painting.bean.AiDrawStyleBean;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.ui.activity.NovelActivity;

import network.ApiCallback;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NovelImageStyleCallback implements ApiCallback<BaseResponseBean<List<AiDrawStyleBean>>> {

    public final NovelActivity activity;

    public NovelImageStyleCallback(NovelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean<List<AiDrawStyleBean>>> call, Response<BaseResponseBean<List<AiDrawStyleBean>>> response) {
        if (response.body() != null) {
            if (response.body().getData() != null) {
                activity.styles = response.body().getData();
                activity.styleAdapter.setList(activity.styles);

                // get(0) needs at least one style; on every successful load that first entry
                // overwrites any name and id saved under these keys before.
                String style_name = activity.styles.get(0).getName();
                activity.kv.encode("novel_image_style", style_name);

                int style_id = activity.styles.get(0).getId();
                activity.kv.encode("novel_image_style_id", style_id);

            }
        }
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<List<AiDrawStyleBean>>> call, Response<BaseResponseBean<List<AiDrawStyleBean>>> response) {

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }
}
