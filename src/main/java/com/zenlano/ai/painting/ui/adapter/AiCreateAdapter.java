/*
 * Binds each category bean to one page_aicreate_item row, with two images loaded through Glide
 * from the bean's URLs and two text fields filled from its title and introduction. The list passed
 * to the constructor becomes the adapter's data, and convert runs on every bind.
 */
package com.zenlano.ai.painting.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AiCreateCategoriesBean;

import com.zenlano.ai.painting.widget.CornerTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

public class AiCreateAdapter extends BaseQuickAdapter<AiCreateCategoriesBean,BaseViewHolder> {
    public AiCreateAdapter(@Nullable List<AiCreateCategoriesBean> data) {
        super(R.layout.page_aicreate_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AiCreateCategoriesBean item) {
        // CenterCrop runs before CornerTransform(8), so the corner transform works on the already
        // cropped bitmap; the logo below gets neither transform.
        Glide.with(helper.itemView)
                .load(item.getBackground_url())
                .transform(new CenterCrop(), new CornerTransform(8))
                .into((ImageView) helper.getView(R.id.background));
        Glide.with(helper.itemView)
                .load(item.getLogo())
                .into((ImageView) helper.getView(R.id.logo));

        helper.setText(R.id.title,item.getTitle());
        helper.setText(R.id.introduction,item.getIntroduction());
    }
}
