/*
 * Lists painting styles in item_selector_painter cards with one selected index, where index 0
 * stands for no style. The public selectedPosition drives everything. On each bind the chosen
 * style's request name, or "" when the index is 0, is saved to MMKV under "painting_style", and
 * the selector, cancel label and outline are redrawn from it. A new selection therefore only
 * reaches storage and the screen after the items are bound again. The round selector and cancel
 * label appear only on the first card.
 */
package com.zenlano.ai.painting.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.PaintingStyleBean;
import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLImageView;
import com.tencent.mmkv.MMKV;

import com.zenlano.ai.painting.widget.CornerTransform;

import java.util.List;

public class PaintingStyleAdapter extends BaseQuickAdapter<PaintingStyleBean, BaseViewHolder> {

    /**
     * Index of the chosen style in styles. A nonzero value outside the list makes styles.get in
     * convert throw IndexOutOfBoundsException.
     */
    public int selectedPosition = 0;//存储选中 item 的索引
    public int defaultPosition = 0;

    /**
     * Constructor list, consulted in convert for the selected style's request name.
     */
    public final List<PaintingStyleBean> styles;

    public final MMKV storage;
    public PaintingStyleAdapter(@Nullable List<PaintingStyleBean> data) {
        super(R.layout.item_selector_painter, data);

        this.styles = data;
        storage = MMKV.defaultMMKV();
    }

    /**
     * Returns a 12dp-cornered drawable for the round selector: a white fill plus a 1dp #FF4136F2
     * border when selected, and only a 1dp #FFF7F8FA border otherwise.
     */
    public Drawable createBackground(boolean selected) {
        if (selected) {
            return new DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(12))
                    .setSolidColor(Color.parseColor("#FFFFFFFF"))
                    .setStrokeWidth(SizeUtils.dp2px(1))
                    .setStrokeColor(Color.parseColor("#FF4136F2"))
                    .build();
        } else {
            return new DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(12))
                    .setStrokeWidth(SizeUtils.dp2px(1))
                    .setStrokeColor(Color.parseColor("#FFF7F8FA"))
                    .build();
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PaintingStyleBean item) {
        if(item != null){
            // The key is written from the selected style, whichever card is being bound. Binding
            // ten cards writes the same value ten times.
            if(selectedPosition != 0 ){
                storage.encode("painting_style", styles.get(selectedPosition).getRequestName());
            }
            else {
                storage.encode("painting_style", "");
            }

            Glide.with(holder.itemView).load(item.getImgId())
                    .transform(new CenterCrop(), new CornerTransform(12))
                    .into((BLImageView) holder.getView(R.id.iv_selector_img));
            holder.setText(R.id.tv_item, item.getName());

            // Only adapter position 0, the no-style card, shows the round selector and cancel
            // text. Recycled holders at other positions turn them off.
            if(holder.getAbsoluteAdapterPosition() == 0){
                holder.setVisible(R.id.iv_circle_selector, true);
                holder.setVisible(R.id.tv_cancel, true);
            }
            else {
                holder.setVisible(R.id.iv_circle_selector, false);
                holder.setVisible(R.id.tv_cancel, false);
            }

            //处理无风格
            if(selectedPosition == 0){
                holder.setImageResource(R.id.iv_circle_selector, R.drawable.selector_purcharse_select);
                holder.getView(R.id.iv_circle_selector).setBackgroundDrawable(createBackground(true));
                holder.setTextColor(R.id.tv_cancel, Color.parseColor("#FF4136F2"));
            } else{
                holder.setImageResource(R.id.iv_circle_selector, R.drawable.selector_purcharse_normal);
                holder.getView(R.id.iv_circle_selector).setBackgroundDrawable(createBackground(false));
                holder.setTextColor(R.id.tv_cancel, Color.parseColor("#FF666666"));
            }

            //当前点击按钮设置背景
            if(holder.getAbsoluteAdapterPosition() == selectedPosition){
                holder.getView(R.id.iv_selector_img).setBackground(new DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(12))
                        .setStrokeWidth(SizeUtils.dp2px(1))
                        .setStrokeColor(Color.parseColor("#FF4136F2"))
                        .build());
                holder.setTextColor(R.id.tv_item, Color.parseColor("#FF4136F2"));
            }
            else{
                holder.getView(R.id.iv_selector_img).setBackground(null);
                holder.setTextColor(R.id.tv_item, Color.parseColor("#FF666666"));
            }
        }
    }
}
