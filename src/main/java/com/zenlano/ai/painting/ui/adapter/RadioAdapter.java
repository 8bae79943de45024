/*
 * Shows a row of text options and draws the one at selectedPosition as a filled orange chip with
 * white text, and every other option as an outlined chip with dark text.
 */
package com.zenlano.ai.painting.ui.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlano.ai.painting.R;
import com.noober.background.drawable.DrawableCreator;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class RadioAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so every option draws unselected until outside code sets
     * this and refreshes the list.
     */
    public int selectedPosition = -1;
    public int defaultPosition = 0;

    public RadioAdapter(@Nullable List<String> data) {
        super(R.layout.item_radio, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.text1, item);

        // Each branch sets both the background and the text color, so a recycled chip does not
        // keep the look of the option it showed before.
        if (helper.getAdapterPosition() == selectedPosition) {
            helper.getView(R.id.text1).setBackgroundDrawable(new DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(8.0F))
                    .setSolidColor(Color.parseColor("#FFA55A"))
                    .build());
            helper.setTextColor(R.id.text1, Color.parseColor("#FFFFFF"));
        } else {
            helper.getView(R.id.text1).setBackgroundDrawable(new DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(8.0F))
                    .setStrokeWidth(SizeUtils.dp2px(1.0F))
                    .setStrokeColor(Color.parseColor("#D9D9D9"))
                    .build());
            helper.setTextColor(R.id.text1, Color.parseColor("#202020"));
        }

    }
}
