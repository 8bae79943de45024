/*
 * Lists generated script records with a short bold title cut from the answer, the answer's
 * character count and its creation time, with load-more support and child clicks on the delete
 * view.
 */
package com.zenlano.ai.painting.ui.adapter;

import android.text.TextPaint;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AIWordRecordBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VideoScriptHistoryAdapter extends BaseQuickAdapter<AIWordRecordBean, BaseViewHolder> implements LoadMoreModule {
    public VideoScriptHistoryAdapter(@Nullable List<AIWordRecordBean> data) {
        super(R.layout.item_video_script_history, data);
        addChildClickViewIds(R.id.delete);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AIWordRecordBean item) {
        // The empty-string prefix turns the length into a String, so the CharSequence overload of
        // setText is used rather than the one that takes a string resource id.
        helper.setText(R.id.tv_word, "" + item.getAnswer().length());

        // Answers longer than 12 characters are cut to their first 13, e.g. a 20-character answer
        // shows characters 0 to 12, while one of exactly 12 characters shows whole.
        if (item.getAnswer().length() > 12) {
            helper.setText(R.id.tv_title, item.getAnswer().substring(0, 13));
        } else {
            helper.setText(R.id.tv_title, item.getAnswer());
        }

        TextView textView = helper.getView(R.id.tv_title);
        TextPaint textPaint = textView.getPaint();
        textPaint.setFakeBoldText(true);

        // 使用SimpleDateFormat格式化日期
        long timestamp = item.getCreated_at();
        // 将时间戳转换为毫秒
        long milliseconds = timestamp * 1000L;
        // 创建一个Date对象
        Date date = new Date(milliseconds);
        // 使用SimpleDateFormat格式化日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formattedDate = sdf.format(date);
        helper.setText(R.id.tv_time, formattedDate);
    }
}
