/*
 * Binds creation records into item_my_create rows showing a category title, the answer text and a
 * formatted creation time; implementing LoadMoreModule lets BaseQuickAdapter attach its paged
 * load-more support.
 */
package com.zenlano.ai.painting.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AiCreateRecordBean;

import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

public class MyCreateAdapter extends BaseQuickAdapter<AiCreateRecordBean, BaseViewHolder> implements LoadMoreModule {
    public MyCreateAdapter(@Nullable List<AiCreateRecordBean> data) {
        super(R.layout.item_my_create, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AiCreateRecordBean item) {
        // Category may be null; the title is then cleared so a recycled view keeps no old text.
        if (item.getCategory() != null) {
            helper.setText(R.id.tv_title, item.getCategory().getName());
        } else {
            helper.setText(R.id.tv_title, "");
        }
        helper.setText(R.id.tv_content, item.getAnswer());
        // created_at is in seconds, so it is scaled to milliseconds before TimeUtils formats it,
        // e.g. 1700000000 becomes 1700000000000.
        helper.setText(R.id.tv_date, TimeUtils.millis2String(item.getCreated_at() * 1000L, "yyyy-MM-dd HH:mm:ss"));
    }
}
