/*
 * Shows each example question string as the text of one page_story_demo_question_item row; the
 * list given to the constructor is the adapter's data.
 */
package com.zenlano.ai.painting.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlano.ai.painting.R;

import java.util.List;

public class DemoQuestionsAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public DemoQuestionsAdapter(@Nullable List<String> data) {
        super(R.layout.page_story_demo_question_item, data);
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.question,item);
    }
}
