/*
 * Lists chat categories with logo, title and introduction, and shows the check icon only on the
 * row at checkedPosition. That position is restored from MMKV when the adapter is built.
 */
package com.zenlano.ai.painting.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AiChatCategoriesBean;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class SwitchAdapter extends BaseQuickAdapter<AiChatCategoriesBean, BaseViewHolder> {
    public int checkedPosition = 0;
    /**
     * Field initializers run after super() and before the rest of the constructor body, so mmkv is
     * ready when the constructor reads the saved position.
     */
    public MMKV mmkv = MMKV.defaultMMKV();

    public SwitchAdapter(@Nullable List<AiChatCategoriesBean> data) {
        super(R.layout.item_chat_gpt_switch, data);

        // Reads the cached index under CACHE_CATEGORIES_CHECK, falling back to 0, the first row,
        // when nothing is stored.
        checkedPosition = mmkv.decodeInt("CACHE_CATEGORIES_CHECK", 0);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AiChatCategoriesBean item) {
        Glide.with(helper.itemView)
                .load(item.getLogo())
                .placeholder(R.drawable.icon_ai_draw_placeholder)
                .into((ImageView) helper.getView(R.id.image));

        helper.setText(R.id.switch_title_text, item.getTitle());
        helper.setText(R.id.introduction_text, item.getIntroduction());
        ImageView imageView = helper.getView(R.id.icon_select);
        if (checkedPosition == helper.getAdapterPosition()) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

}
