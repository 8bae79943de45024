/*
 * Shows drawing styles as rounded thumbnails with names and highlights the row at
 * selectedPosition. setSelectedPosition updates that field and asks for the old and new rows to be
 * rebound, and convert then styles each row by comparing its position with selectedPosition. Row 0
 * differs from the rest: its logo holds a drawable resource id as text instead of a URL.
 */
package com.zenlano.ai.painting.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AiDrawStyleBean;
import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLImageView;

import com.zenlano.ai.painting.widget.CornerTransform;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

public class DrawStyleAdapter extends BaseQuickAdapter<AiDrawStyleBean,BaseViewHolder> {
    //当前选中位置
    public int selectedPosition = 0;
    //上一条被选中位置
    public int previousPosition = 0;

    public DrawStyleAdapter(@Nullable List<AiDrawStyleBean> data) {
        super(R.layout.page_draw_style_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AiDrawStyleBean item) {
        helper.setText(R.id.name,item.getName());
        String logo = item.getLogo();
        // Integer.parseInt throws NumberFormatException unless row 0's logo is a numeric string,
        // which Glide then loads as a resource id.
        if(helper.getAdapterPosition() == 0){
            Glide.with(helper.itemView)
                    .asDrawable()
                    .load(Integer.parseInt(logo))
                    .transform(new CenterCrop(), new CornerTransform(12))
                    .into((BLImageView) helper.getView(R.id.group));
        }else {
            Glide.with(helper.itemView)
                    .load(logo)
                    .transform(new CenterCrop(), new CornerTransform(12))
                    .into((BLImageView) helper.getView(R.id.group));
        }
        // Both branches set the background, text color and boldness, because these belong to a
        // recycled view and would otherwise carry over.
        if(helper.getAdapterPosition() == selectedPosition){
            // 当前item被选中时更改样式
            Drawable background = new DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(12))
                    .setStrokeWidth(SizeUtils.dp2px(2))
                    .setStrokeColor(Color.parseColor("#FFA55A"))
                    .build();
            helper.getView(R.id.group).setBackground(background);
            helper.setTextColor(R.id.name,Color.parseColor("#FD7E14"));
            TextPaint paint = ((TextView) helper.getView(R.id.name)).getPaint();
            paint.setFakeBoldText(true);
        }else {
            // item未被选中时恢复样式
            helper.getView(R.id.group).setBackground(null);
            helper.setTextColor(R.id.name,Color.parseColor("#949494"));
            TextPaint paint = ((TextView) helper.getView(R.id.name)).getPaint();
            paint.setFakeBoldText(false);
        }
    }
    /**
     * 设置选中位置
     */
    public void setSelectedPosition(int position) {
        // Example: with 0 selected, a call with 3 sets selectedPosition to 3, rebinds rows 0 and 3
        // and sets previousPosition to 3; a second call with 3 returns at once.
        if (selectedPosition == position) {
            return; // 点击当前已选中的item时，不进行任何操作
        }
        selectedPosition = position;
        notifyItemChanged(previousPosition); // 更新上一个被选中的item
        notifyItemChanged(selectedPosition); // 更新当前被选中的item
        // Keeps previousPosition equal to selectedPosition, so the next call rebinds the row being
        // deselected; assigning the public selectedPosition directly bypasses this.
        previousPosition = position;
    }
}
