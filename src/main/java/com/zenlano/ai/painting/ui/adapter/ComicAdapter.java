/*
 * Shows each drawing result as a single image, loading its result URL with Glide, center-cropped
 * and then passed through CornerTransform(8).
 */
package com.zenlano.ai.painting.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlano.ai.painting.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlano.ai.painting.bean.AiDrawBean;

import com.zenlano.ai.painting.widget.CornerTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

public class ComicAdapter extends BaseQuickAdapter<AiDrawBean,BaseViewHolder> {

    public ComicAdapter(@Nullable List<AiDrawBean> data) {
        super(com.zenlano.ai.painting.R.layout.page_comic_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AiDrawBean item) {

        ImageView iv = helper.getView(R.id.image);
        // Glide.with(itemView) ties the request to that view, and loading into iv replaces any
        // request left from a recycled row.
        Glide.with(helper.itemView)
                .load(item.getResult_url())
                .transform(new CenterCrop(), new CornerTransform(8))
                .into(iv);
    }
}
