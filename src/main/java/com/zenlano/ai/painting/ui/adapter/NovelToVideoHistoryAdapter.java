/*
 * Lists text-to-video tasks with a cover thumbnail, title and creation time, and reports taps on
 * each row's delete view as child clicks. The cover comes from the task's first drawn image only
 * once the task's state equals the finished-state string; in every other case a bundled
 * placeholder is shown.
 */
package com.zenlano.ai.painting.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AiDrawImagesBean;
import com.zenlano.ai.painting.bean.TextToVideoTaskBean;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NovelToVideoHistoryAdapter extends BaseQuickAdapter<TextToVideoTaskBean, BaseViewHolder> {
    public NovelToVideoHistoryAdapter(@Nullable List<TextToVideoTaskBean> data) {
        super(R.layout.item_novel_to_video_history, data);
        // Registers the delete view so the library reports its taps through the adapter's child
        // click listener rather than as a row click.
        addChildClickViewIds(R.id.delete);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TextToVideoTaskBean item) {
        ImageFilterView imageView = helper.getView(R.id.about_us_back_image);

        // Stays null unless the state matches exactly and the image list has a non-null first
        // entry; e.g. a finished task with an empty image list keeps null and shows bg_temp_video.
        String videoCoverImage = null;
        if (TextUtils.equals(item.getState(), "视频生成完成")) {
            if (item.getAi_draw_images() != null && !item.getAi_draw_images().isEmpty()) {
                AiDrawImagesBean firstImage = item.getAi_draw_images().get(0);
                if (firstImage != null) {
                    videoCoverImage = firstImage.getResult_url();
                }
            }
        }
        // A null or empty URL is swapped for the placeholder resource before loading, and error()
        // puts the same drawable in place when a URL fails to load.
        Glide.with(helper.itemView)
                .load(TextUtils.isEmpty(videoCoverImage) ? R.drawable.bg_temp_video : videoCoverImage)//使用封面图
                .error(ContextCompat.getDrawable(getContext(), R.drawable.bg_temp_video))
                .transform(new CenterCrop(), new RoundedCorners(8))
                .into(imageView);

        helper.setText(R.id.tv_title, item.getTitle());

        // 使用SimpleDateFormat格式化日期
        long timestamp = item.getCreated_at();
        // 将时间戳转换为毫秒
        long milliseconds = timestamp * 1000L;
        // 创建一个Date对象
        Date date = new Date(milliseconds);
        // 使用SimpleDateFormat格式化日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formattedDate = sdf.format(date);
        helper.setText(R.id.tv_time, formattedDate);
    }
}
