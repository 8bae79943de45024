/*
 * Builds the tutorial's question-and-answer list from string resources and shows it in a
 * RecyclerView through QaListAdapter. Each question becomes a QaBean of type 0 whose child bean
 * holds the answer. The last answer joins seven strings with blank lines between them. The loop
 * starts at index 1, so of the eight questions only seven are listed, with IDs "1" to "7". The
 * back image gets a TutorialClickListener and the adapter gets a TutorialScrollListener.
 */
package com.zenlano.ai.painting.ui.activity;

import listener.TutorialScrollListener;
import listener.TutorialClickListener;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.QaBean;
import com.zenlano.ai.painting.databinding.ActivityUseTutorialBinding;
import com.zenlano.ai.painting.ui.adapter.QaListAdapter;

import helper.BusHelper;
import helper.ResourceUtil;

import java.util.ArrayList;

public class UseTutorialActivity extends BaseActivity<ActivityUseTutorialBinding> {
    /**
     * Reused as the loop's working item; after onCreate it points to the last entry added.
     */
    public QaBean currentQa;
    public QaListAdapter adapter;
    /**
     * Holds the QaBean entries that the adapter shows.
     */
    public ArrayList qaList;

    // 问题
    public String[] mQuestions = {
            ResourceUtil.getString(R.string.tutorial_question_0),
            ResourceUtil.getString(R.string.tutorial_question_1),
            ResourceUtil.getString(R.string.tutorial_question_2),
            ResourceUtil.getString(R.string.tutorial_question_3),
            ResourceUtil.getString(R.string.tutorial_question_4),
            ResourceUtil.getString(R.string.tutorial_question_5),
            ResourceUtil.getString(R.string.tutorial_question_6),
            ResourceUtil.getString(R.string.tutorial_question_7)
    };

    // 答案
    public String[][] mAnswers = {
            new String[]{ResourceUtil.getString(R.string.tutorial_answer_0)},
            new String[]{ResourceUtil.getString(R.string.tutorial_answer_1)},
            new String[]{ResourceUtil.getString(R.string.tutorial_answer_2)},
            new String[]{ResourceUtil.getString(R.string.tutorial_answer_3)},
            new String[]{ResourceUtil.getString(R.string.tutorial_answer_4)},
            new String[]{ResourceUtil.getString(R.string.tutorial_answer_5)},
            new String[]{ResourceUtil.getString(R.string.tutorial_answer_6)},
            new String[]{ResourceUtil.getString(R.string.tutorial_answer_7_1) + "\n\n" + ResourceUtil.getString(R.string.tutorial_answer_7_2) + "\n\n" + ResourceUtil.getString(R.string.tutorial_answer_7_3) + "\n\n" + ResourceUtil.getString(R.string.tutorial_answer_7_4) + "\n\n" + ResourceUtil.getString(R.string.tutorial_answer_7_5) + "\n\n" + ResourceUtil.getString(R.string.tutorial_answer_7_6) + "\n\n" + ResourceUtil.getString(R.string.tutorial_answer_7_7)}
    };

    public static final int defaultValue = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_use_tutorial;
    }

    @Override
    public void initPresenter() {
        BusHelper.init(this);
        BusHelper.bind(this);
    }

    @Override
    public void initView() {
        binding.titleBinding.titleText.setText(getString(R.string.title_use_tutorial));
        // The back image's click is handled by TutorialClickListener with index 4.
        binding.titleBinding.backImage.setOnClickListener(new TutorialClickListener(4, this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Clears a list left from an earlier pass so that entries are not added twice.
        if (qaList == null) {
            qaList = new ArrayList<>();
        } else {
            qaList.clear();
        }

        // Index 0 is skipped, so question 0 and answer 0 are never shown.
        for (int i = 1; i < mQuestions.length; i++) {
            currentQa = new QaBean();
            currentQa.setID(""+i);
            currentQa.setType(0);
            currentQa.setQuestion(mQuestions[i]);
            QaBean bean = new QaBean();
            // Each answer row has one string here; if a row had more, only its last would remain,
            // since setAnswer replaces the value.
            for (int j = 0; j < mAnswers[i].length; j++) {
                bean.setAnswer(mAnswers[i][j]);
            }
            currentQa.setChildBean(bean);
            qaList.add(currentQa);
        }

        binding.tutorialList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QaListAdapter(this, qaList);
        binding.tutorialList.setAdapter(adapter);
        // The scroll listener is set on the adapter after the adapter is attached to the list.
        adapter.setOnScrollListener(new TutorialScrollListener(this));
    }
}
