/*
 * Shows saved word records as history rows, each with the answer's character count, a shortened
 * bold title and the creation time. Each row's delete view is registered for child clicks, and the
 * LoadMoreModule marker lets the list page in further records.
 */
package com.zenlano.ai.painting.ui.adapter;

import android.text.TextPaint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AIWordRecordBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ArticleAdaptationHistoryAdapter extends BaseQuickAdapter<AIWordRecordBean,BaseViewHolder> implements LoadMoreModule {

    public ArticleAdaptationHistoryAdapter(@Nullable List<AIWordRecordBean> data) {
        super(R.layout.page_article_record_item, data);
        addChildClickViewIds(R.id.delete);
    }
    @Override
    public void convert(BaseViewHolder helper, AIWordRecordBean item) {
        helper.setText(R.id.text_num,item.getAnswer().length()+"");
        // Titles keep at most 13 characters: an answer of 20 characters shows characters 0 to 12,
        // while one of 12 characters shows in full.
        if(item.getAnswer().length()>12){
            helper.setText(R.id.title,item.getAnswer().substring(0,13));
        }else {
            helper.setText(R.id.title,item.getAnswer());
        }
        TextView textView = helper.getView(R.id.title);
        TextPaint paint = textView.getPaint();
        paint.setFakeBoldText(true);

        long time = item.getCreated_at();
        // created_at is in seconds, so it is scaled to milliseconds as a long before formatting in
        // the device's default time zone.
        Date date = new Date(time*1000);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        helper.setText(R.id.time,simpleDateFormat.format(date));
    }
}
