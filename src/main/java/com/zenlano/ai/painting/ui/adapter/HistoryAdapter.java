/*
 * Binds saved generation records into item_history cards. Each bind sizes the image view from the
 * record's aspect ratio, then has Glide load the output image center-cropped and passed through
 * CornerTransform(12), and shows the prompt in bold. Ratios map to fixed dp heights, so cards that
 * share a ratio line up at the same height.
 */
package com.zenlano.ai.painting.ui.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.HistoryBean;

import com.zenlano.ai.painting.widget.CornerTransform;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<HistoryBean, BaseViewHolder> {

    public HistoryAdapter(@Nullable List<HistoryBean> data) {
        super(R.layout.item_history, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HistoryBean item) {
        // A null item leaves the recycled card showing whatever it held before.
        if(item != null){
            String ratio = item.getInputParams().getRatio();
            //根据尺寸比例计算图片高度
            final int height;
            // The height is set on every bind because holders are reused. For example, a card
            // first bound to "16:9" (90dp) and then to "3:4" must grow to 210dp. Any ratio outside
            // the five listed, null included, gives height 0 and collapses the image.
            if (TextUtils.equals(ratio, "1:1")) {
                height = SizeUtils.dp2px(158);
            } else if (TextUtils.equals(ratio, "3:4")) {
                height = SizeUtils.dp2px(210);
            } else if (TextUtils.equals(ratio, "4:3")) {
                height = SizeUtils.dp2px(120);
            } else if (TextUtils.equals(ratio, "9:16")) {
                height = SizeUtils.dp2px(260);
            } else if (TextUtils.equals(ratio, "16:9")) {
                height = SizeUtils.dp2px(90);
            } else {
                height = 0;
            }
            ImageView imgItem = holder.getView(R.id.iv_img);
            ViewGroup.LayoutParams params = imgItem.getLayoutParams();
            params.height = height;
            imgItem.setLayoutParams(params);
            Glide.with(holder.itemView).load(item.getOutputUrl())
                    .transform(new CenterCrop(), new CornerTransform(12))
                    .into(imgItem);

            holder.setText(R.id.tv_prompt, item.getInputParams().getPrompt());
            ((TextView)holder.getView(R.id.tv_prompt)).getPaint().setFakeBoldText(true);
        }
    }
}
