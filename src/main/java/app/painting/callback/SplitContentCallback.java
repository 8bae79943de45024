/*
 * Polls the split-content task for PictureGenerateActivity. Each reply loads every newly present
 * image URL into its slot, marks the slot visible, counts it in generateCount and shows its
 * regenerate icon. It then rebuilds imageIds and imageUrls sorted by image id. While fewer images
 * have appeared than the list holds, or the reply has no data, it schedules querySplitContentTask
 * again after one second. Error and failure replies schedule nothing, so polling ends there.
 */
package app.painting.callback;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.zenlano.ai.painting.bean.AiDrawImagesBean;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.SubmitSplitContentBean;
import com.zenlano.ai.painting.ui.activity.PictureGenerateActivity;

import network.ApiCallback;
import com.zenlano.ai.painting.widget.CornerTransform;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class SplitContentCallback implements ApiCallback<BaseResponseBean<SubmitSplitContentBean>> {
    public final PictureGenerateActivity activity;

    public SplitContentCallback(PictureGenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessResponse(Call<BaseResponseBean<SubmitSplitContentBean>> call, Response<BaseResponseBean<SubmitSplitContentBean>> response) {
        if (response.body() != null && response.body().getData() != null) {
            List<AiDrawImagesBean> aiDrawImages = response.body().getData().getText_to_video_task().getAi_draw_images();
            if (aiDrawImages != null && !aiDrawImages.isEmpty()) {
                // 对数据进行排序
                Map<Integer, String> map = new TreeMap<>();
                for (int i = 0; i < aiDrawImages.size(); i++) {
                    map.put(aiDrawImages.get(i).getId(), aiDrawImages.get(i).getResult_url());
                    // 展示图片
                    if (!TextUtils.isEmpty(aiDrawImages.get(i).getResult_url()) && !activity.isVisibleFlags[i]) {
                        // Glide is started only while the activity is alive; the flags and the
                        // counter below update either way.
                        if (ActivityUtils.isActivityAlive(activity)) {
                            Glide.with(activity)
                                    .load(aiDrawImages.get(i).getResult_url())
                                    .transform(
                                            new CenterCrop(),
                                            new CornerTransform(8))
                                    .into(activity.imageViews.get(i));
                            activity.isRegeneratingFlags[i] = false;
                            activity.regenerateIcons.get(i).setVisibility(View.VISIBLE);
                        }
                        // generateCount grows by one per newly shown image, so it reaches the list
                        // size once every slot has had a URL.
                        activity.isVisibleFlags[i] = true;
                        activity.generateCount++;
                        activity.isRegeneratingFlags[i] = false;
                        activity.regenerateIcons.get(i).setVisibility(View.VISIBLE);
                    }
                }
                // Both lists are cleared and refilled on every reply, so they mirror only the
                // latest list, including entries whose URL is still empty.
                activity.imageIds.clear();
                activity.imageUrls.clear();
                for (Map.Entry<Integer, String> entry : map.entrySet()) {
                    activity.imageIds.add(entry.getKey());
                    activity.imageUrls.add(entry.getValue());
                }

                // With 4 images and generateCount 4, polling stops here. At 3, the method falls
                // through and queries again.
                if (activity.generateCount >= aiDrawImages.size()) {
                    return;
                }
            }
        }

        // The Handler is created on the calling thread's Looper.
        Handler handler = new Handler();
        // A further query is scheduled only while selfActivity is still alive.
        if (ActivityUtils.isActivityAlive(activity.selfActivity)) {
            handler.postDelayed(activity::querySplitContentTask, 1000);
        } else {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * An error response schedules no further query, so the polling stops.
     */
    @Override
    public void onErrorResponse(Call<BaseResponseBean<SubmitSplitContentBean>> call, Response<BaseResponseBean<SubmitSplitContentBean>> response) {
    }

    @Override
    public void onFailure(Call<?> call, Throwable t) {
    }
}
