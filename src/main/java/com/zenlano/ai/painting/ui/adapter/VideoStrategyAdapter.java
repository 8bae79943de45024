/*
 * Renders video guide entries: an author avatar, name, publish date, description and a cover
 * image, with taps on the cover reported as child clicks.
 */
package com.zenlano.ai.painting.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.VideoGuidesBean;

import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

public class VideoStrategyAdapter extends BaseQuickAdapter<VideoGuidesBean, BaseViewHolder> {
    public VideoStrategyAdapter(@Nullable List<VideoGuidesBean> data) {
        super(R.layout.item_video_strategy, data);
        addChildClickViewIds(R.id.cover);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoGuidesBean item) {
        // The avatar shows the default-user drawable while loading and on failure, and
        // circleCropTransform crops the result to a circle.
        Glide.with(helper.itemView)
                .load(item.getProfile_url())
                .placeholder(R.drawable.icon_ai_draw_default_user)
                .error(R.drawable.icon_ai_draw_default_user)
                .apply(RequestOptions.circleCropTransform())
                .into((ImageFilterView) helper.getView(R.id.profile_image));
        helper.setText(R.id.strategy_name_text, item.getName());

        // publish_time is in seconds and is scaled by 1000 to milliseconds, then formatted as
        // year-month-day with no time of day.
        helper.setText(R.id.tv_date, TimeUtils.millis2String(item.getPublish_time() * 1000L, "yyyy-MM-dd"));
        helper.setText(R.id.strategy_desc_text, item.getDescription());

        // The cover is center-cropped and then given 8-pixel rounded corners, with no placeholder
        // or error drawable set.
        Glide.with(helper.itemView)
                .load(item.getCover_url())
                .transform(new CenterCrop(), new RoundedCorners(8))
                .into((ImageFilterView) helper.getView(R.id.cover));
    }
}
