/*
 * Handles the answer to a delete request sent from ArticleAdaptationGenerateResultActivity. Only a
 * success with both body and data has an effect: a short toast, then event_article_adapted posted
 * on the default EventBus, then the activity is finished. Error answers and transport failures
 * have empty handlers.
 */
package app.painting.callback;

import android.widget.Toast;

import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.ui.activity.ArticleAdaptationGenerateResultActivity;

import app.support.helper.common.CommonHelper;

import com.zenlano.ai.painting.utils.ToastUtils;

import network.ApiCallback;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 删除回调处理
 */
public class ArticleAdaptationDeleteCallback implements ApiCallback<BaseResponseBean> {

    public final ArticleAdaptationGenerateResultActivity activity;

    public ArticleAdaptationDeleteCallback(ArticleAdaptationGenerateResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
        // A null body or null data makes a success count for nothing, the same as an error.
        if (response.body() != null && response.body().getData() != null) {
            ToastUtils.show("删除成功", Toast.LENGTH_SHORT);
            CommonHelper.postEvent("event_article_adapted", null, EventBus.getDefault());
            activity.finish();
        }
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {

    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {

    }

}
