/*
 * Renders a grid of drawing styles, each a rounded thumbnail with a name, and highlights the one
 * row whose adapter position equals selectedPosition. convert loads the logo through Glide, then
 * picks the text color, bold text and a frame from createBackground by that comparison.
 */
package com.zenlano.ai.painting.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AiDrawStyleBean;
import com.noober.background.drawable.DrawableCreator;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

public class ImageStyleAdapter extends BaseQuickAdapter<AiDrawStyleBean, BaseViewHolder> {
    /**
     * Position of the highlighted row; -1 matches no adapter position, so no row is highlighted
     * until outside code sets this and refreshes the list.
     */
    public int selectedPosition = -1;

    public ImageStyleAdapter(@Nullable List<AiDrawStyleBean> data) {
        super(R.layout.item_image_style, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AiDrawStyleBean item) {
        ImageFilterView view = helper.getView(R.id.style_image);

        // CenterCrop fills the view before RoundedCorners clips it; Glide's radius here is in
        // pixels, whereas the frame from createBackground uses 12 dp.
        Glide.with(helper.itemView)
                .load(item.getLogo())
                .transform(new CenterCrop(), new RoundedCorners(12))
                .into(view);

        helper.setText(R.id.style_name_text, item.getName());

        // Both branches set background, text color and fake bold, because recycled holders keep the
        // previous row's state otherwise.
        if (helper.getAdapterPosition() == selectedPosition) {
            view.setBackground(createBackground(true));
            TextView textView = helper.getView(R.id.style_name_text);
            textView.setTextColor(Color.parseColor("#FD7E14"));
            textView.getPaint().setFakeBoldText(true);
        } else {
            view.setBackground(createBackground(false));
            TextView textView = helper.getView(R.id.style_name_text);
            textView.setTextColor(Color.parseColor("#949494"));
            textView.getPaint().setFakeBoldText(false);
        }
    }

    /**
     * Builds a new drawable on every call: selected rows get a 12 dp rounded shape with a 2 dp
     * orange stroke, others the same radius with no stroke and no fill.
     */
    public final Drawable createBackground(boolean isSelected) {
        if (isSelected) {
            return new DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(12.0F))
                    .setStrokeWidth(SizeUtils.dp2px(2.0F))
                    .setStrokeColor(Color.parseColor("#FFA55A"))
                    .build();
        } else {
            return new DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(12.0F))
                    .build();
        }
    }
}
