package com.zenlano.ai.painting.ui.activity;

import com.zenlano.ai.painting.ui.adapter.QaListAdapter.ItemClickListener;
import listener.TutorialClickListener;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.bean.QaBean;
import com.zenlano.ai.painting.databinding.ActivityUseTutorialBinding;
import com.zenlano.ai.painting.ui.adapter.QaListAdapter;

import helper.BusHelper;
import helper.ResourceUtil;

import java.util.ArrayList;

/**
 * Help screen that builds a list of question and answer items from string resources in onCreate.
 */
public class UseTutorialActivity extends BaseActivity<ActivityUseTutorialBinding> {
    public QaBean currentQa;
    public QaListAdapter adapter;
    public ArrayList qaList;

    // 问题
    public String[] mQuestions = {
            ResourceUtil.getString(2131624415),
            ResourceUtil.getString(2131624416),
            ResourceUtil.getString(2131624417),
            ResourceUtil.getString(2131624418),
            ResourceUtil.getString(2131624419),
            ResourceUtil.getString(2131624420),
            ResourceUtil.getString(2131624421),
            ResourceUtil.getString(2131624422)
    };

    // 答案
    public String[][] mAnswers = {
            new String[]{ResourceUtil.getString(2131624400)},
            new String[]{ResourceUtil.getString(2131624401)},
            new String[]{ResourceUtil.getString(2131624402)},
            new String[]{ResourceUtil.getString(2131624403)},
            new String[]{ResourceUtil.getString(2131624404)},
            new String[]{ResourceUtil.getString(2131624405)},
            new String[]{ResourceUtil.getString(2131624406)},
            new String[]{ResourceUtil.getString(2131624407) + "\n\n" + ResourceUtil.getString(2131624408) + "\n\n" + ResourceUtil.getString(2131624409) + "\n\n" + ResourceUtil.getString(2131624410) + "\n\n" + ResourceUtil.getString(2131624411) + "\n\n" + ResourceUtil.getString(2131624412) + "\n\n" + ResourceUtil.getString(2131624413)}
    };

    public static final int defaultValue = 0;

    @Override
    public int getLayoutId() {
        return 2131427373;
    }

    @Override
    public void initPresenter() {
        BusHelper.init(this);
        BusHelper.bind(this);
    }

    @Override
    public void initView() {
        binding.titleBinding.titleText.setText(getString(2131624309));
        binding.titleBinding.backButton.setOnClickListener(new TutorialClickListener(4, this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The list is cleared when it already exists, so running onCreate again does not add the
        // items twice.
        if (qaList == null) {
            qaList = new ArrayList<>();
        } else {
            qaList.clear();
        }

        // Starts at 1, so mQuestions[0] and mAnswers[0] are never shown; each ID is the array
        // index as text.
        for (int i = 1; i < mQuestions.length; i++) {
            currentQa = new QaBean();
            currentQa.setID(""+i);
            currentQa.setType(0);
            currentQa.setQuestion(mQuestions[i]);
            QaBean bean = new QaBean();
            // Each setAnswer overwrites the one before, so only the last answer in a row is kept;
            // this is why the last row is one joined string.
            for (int j = 0; j < mAnswers[i].length; j++) {
                bean.setAnswer(mAnswers[i][j]);
            }
            // The answer goes in as a child bean of the question item, with the question item
            // given type 0.
            currentQa.setChildBean(bean);
            qaList.add(currentQa);
        }

        binding.tutorialList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QaListAdapter(this, qaList);
        binding.tutorialList.setAdapter(adapter);
        adapter.setOnScrollListener(new ItemClickListener(this));
    }
}
