/*
 * Lists artist choices in item_selector_painter cards and tracks one selection by index, where
 * index 0 means no artist. Callers set the public selectedPosition. Each later bind writes the
 * selected artist's request name, or "" for index 0, to MMKV under "painting_artist", and redraws
 * the highlights from that index. So a selection change only takes effect once items are rebound.
 * Only the card at position 0 shows the round selector and the cancel label.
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
import com.zenlano.ai.painting.bean.PaintingArtistBean;
import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLImageView;
import com.tencent.mmkv.MMKV;

import com.zenlano.ai.painting.widget.CornerTransform;

import java.util.List;

public class PaintingArtistAdapter extends BaseQuickAdapter<PaintingArtistBean, BaseViewHolder> {

    /**
     * Index into artists of the chosen card. When it is not 0 it must lie within the list, or
     * artists.get in convert throws IndexOutOfBoundsException.
     */
    public int selectedPosition = 0;//存储选中 item 的索引
    public int defaultPosition = 0;

    /**
     * The list passed to the constructor, read in convert to look up the selected item's request
     * name.
     */
    public final List<PaintingArtistBean> artists;

    public final MMKV storage;
    public PaintingArtistAdapter(@Nullable List<PaintingArtistBean> data) {
        super(R.layout.item_selector_painter, data);

        this.artists = data;
        storage = MMKV.defaultMMKV();
    }

    /**
     * Builds the 12dp-rounded background for the round selector. Selected gives a white fill with
     * a 1dp #FF4136F2 stroke; unselected gives no fill and a 1dp #FFF7F8FA stroke.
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
    public void convert(@NonNull BaseViewHolder holder, PaintingArtistBean item) {
        if(item != null){
            // The stored value comes from the selected item, not from the item being bound, so
            // every bind rewrites the same key with the same value.
            if(selectedPosition != 0){
                storage.encode("painting_artist", artists.get(selectedPosition).getRequestName());
            }
            else {
                storage.encode("painting_artist", "");
            }

            Glide.with(holder.itemView).load(item.getImgId())
                    .transform(new CenterCrop(), new CornerTransform(12))
                    .into((BLImageView) holder.getView(R.id.iv_selector_img));
            holder.setText(R.id.tv_item, item.getName());

            // Position 0 is the no-artist card, so its selector and cancel label are shown there.
            // Holders reused at other positions hide them again.
            if(holder.getAbsoluteAdapterPosition() == 0){
                holder.setVisible(R.id.iv_circle_selector, true);
                holder.setVisible(R.id.tv_cancel, true);
            }
            else {
                holder.setVisible(R.id.iv_circle_selector, false);
                holder.setVisible(R.id.tv_cancel, false);
            }

            //处理无画师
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
