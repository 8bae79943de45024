/*
 * Reads the result of a sentence-processing task for SentenceProcessingActivity. A success with
 * data gathers the non-empty prompts of the task's images into activity.prompts and then calls
 * goToPictureGenerate. An error with code -1 shows contentLayout, hides rootLayout and shows a
 * retry toast. Every error or failure also stores false in kvStore under the class's simple name
 * followed by taskId.
 */
package app.painting.callback;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.zenlano.ai.painting.bean.AiDrawImagesBean;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.SubmitSplitContentBean;
import com.zenlano.ai.painting.ui.activity.SentenceProcessingActivity;

import app.support.helper.common.CommonHelper;

import com.zenlano.ai.painting.utils.ToastUtils;

import network.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 句子处理任务信息回调
 */
public class SentenceProcessingCallback implements ApiCallback<BaseResponseBean<SubmitSplitContentBean>> {

    public final SentenceProcessingActivity activity;

    public SentenceProcessingCallback(SentenceProcessingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean<SubmitSplitContentBean>> call, Response<BaseResponseBean<SubmitSplitContentBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            List<AiDrawImagesBean> aiDrawImages = response.body().getData().getText_to_video_task().getAi_draw_images();
            // A null or empty image list leaves prompts untouched; goToPictureGenerate runs in
            // both cases.
            if (aiDrawImages != null && aiDrawImages.size() > 0) {
                // A fresh list replaces earlier prompts, and null or empty ones are skipped:
                // prompts a, empty, b leave the list as a, b.
                activity.prompts = new ArrayList<>();
                for (int i = 0 ; i < aiDrawImages.size() ; i ++) {
                    String prompt = aiDrawImages.get(i).getPrompt();
                    if (!TextUtils.isEmpty(prompt)) {
                        activity.prompts.add(prompt);
                    }
                }
            }
            SentenceProcessingActivity.goToPictureGenerate(activity);
        }
    }

    @Override
    public void onErrorResponse(Call<BaseResponseBean<SubmitSplitContentBean>> call, Response<BaseResponseBean<SubmitSplitContentBean>> response) {
        if (response.body() != null) {
            // TextUtils.equals returns false for a null code, so only the exact string -1 switches
            // the layouts.
            if (TextUtils.equals(response.body().getCode(), "-1")) {
                SentenceProcessingActivity.getBinding(activity).contentLayout.setVisibility(View.VISIBLE);
                activity.binding.rootLayout.setVisibility(View.GONE);
                ToastUtils.show("生成失败，请重试", Toast.LENGTH_SHORT);
            }
        }
        // Runs for every error, with or without a body; task id 42 gives the key
        // SentenceProcessingActivity42.
        activity.kvStore.encode(CommonHelper.newStringBuilder(SentenceProcessingActivity.class.getSimpleName())
                .append(activity.taskId)
                .toString(), false);
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
        activity.kvStore.encode(CommonHelper.newStringBuilder(SentenceProcessingActivity.class.getSimpleName())
                .append(activity.taskId)
                .toString(), false);
    }


}
