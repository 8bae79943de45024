/*
 * Shows the sentences passed in the launching intent as one editable field each. On submit, it
 * collects the trimmed, non-blank texts and posts them with the task id to the backend through
 * RetrofitClient, with a SentenceProcessingCallback that holds this activity. goToPictureGenerate
 * is the static step that passes the title, task id, edited sentences and prompts on to
 * PictureGenerateActivity and closes this screen. An MMKV boolean keyed by class name plus task id
 * is set to true on submit and back to false in goToPictureGenerate.
 */
package com.zenlano.ai.painting.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.databinding.ActivitySentenceProcessingBinding;
import com.zenlano.ai.painting.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.painting.callback.SentenceProcessingCallback;
import network.JsonRequestBody;
import network.RetrofitClient;

/**
 * 分句处理页面：展示拆分好的分句，可编辑，提交后进入图片生成页面
 */
public class SentenceProcessingActivity extends BaseActivity<ActivitySentenceProcessingBinding> implements View.OnClickListener {

    public String videoTitle;
    public int taskId;
    /**
     * Holds the intent's split_content list until submit replaces it with the edited list. It is
     * null when the extra is missing.
     */
    public ArrayList<String> sentences;
    /**
     * Nothing in this class adds to prompts. goToPictureGenerate copies whatever it holds at the
     * moment it runs.
     */
    public List<String> prompts = new ArrayList<>();
    public MMKV kvStore;
    /**
     * One EditText per shown sentence, in display order. submitSentences reads these, not
     * sentences.
     */
    public List<EditText> sentenceEdits = new ArrayList<>();

    public static ActivitySentenceProcessingBinding getBinding(SentenceProcessingActivity activity) {
        return activity.binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sentence_processing;
    }

    @Override
    public void initPresenter() {
        kvStore = MMKV.defaultMMKV();
        if (getIntent() != null) {
            videoTitle = getIntent().getStringExtra("video_title");
            // Defaults to 0 when the extra is absent. That 0 is then sent to the server and used
            // in the MMKV key.
            taskId = getIntent().getIntExtra("text_to_video_task_id", 0);
            // An absent extra gives null, which initView checks for. A Serializable that is not an
            // ArrayList fails this cast.
            sentences = (ArrayList<String>) getIntent().getSerializableExtra("split_content");
        }
    }

    @Override
    public void initView() {
        binding.headLayout.titleText.setText("分句处理");
        binding.headLayout.backImage.setOnClickListener(this);
        binding.sentenceText.setOnClickListener(this);
        // Stops with the header still working but no fields added, so a later submit finds no
        // edits and shows the empty warning.
        if (sentences == null) {
            ToastUtils.show("分句内容为空，请检查数据", Toast.LENGTH_SHORT);
            return;
        }
        // 每个分句一个可编辑的输入框
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < sentences.size(); i++) {
            // attachToRoot false lets the container supply layout params, while addView below does
            // the attaching, once per sentence.
            View view = inflater.inflate(R.layout.item_sentence_edit, binding.layoutBottomSpread, false);
            ((TextView) view.findViewById(R.id.sentence_index_text)).setText("分句" + (i + 1));
            EditText edit = view.findViewById(R.id.sentence_edit);
            edit.setText(sentences.get(i));
            sentenceEdits.add(edit);
            binding.layoutBottomSpread.addView(view);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.headLayout.backImage) {
            finish();
        } else if (v == binding.sentenceText) {
            submitSentences();
        }
    }

    /**
     * 提交编辑后的分句，空句不提交
     */
    public final void submitSentences() {
        ArrayList<String> edited = new ArrayList<>();
        for (EditText edit : sentenceEdits) {
            String text = edit.getText().toString().trim();
            // Blank and whitespace-only fields are dropped. For example, fields holding "a", "  "
            // and "b" submit ["a", "b"].
            if (!TextUtils.isEmpty(text)) {
                edited.add(text);
            }
        }
        if (edited.isEmpty()) {
            ToastUtils.show("分句内容不可为空", Toast.LENGTH_SHORT);
            return;
        }
        // Replaced before the request is sent, so goToPictureGenerate passes on the edited list
        // rather than the original.
        sentences = edited;
        // Hides the editor content and shows rootLayout while the request is queued.
        binding.contentLayout.setVisibility(View.GONE);
        binding.rootLayout.setVisibility(View.VISIBLE);
        // The key is the simple class name followed by the task id, for example
        // SentenceProcessingActivity12 for task 12.
        kvStore.encode(SentenceProcessingActivity.class.getSimpleName() + taskId, true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("text_to_video_task_id", taskId);
        // Gson turns the map into a JSON object holding the task id as a number and the sentences
        // as a string array.
        params.put("split_content", edited);
        // The request is queued, not run here. This method returns at once, and the outcome goes
        // to the callback.
        RetrofitClient.getInstance().enqueue(new SentenceProcessingCallback(this),
                RetrofitClient.getInstance().getApiService().submitSplitContent(new JsonRequestBody(new Gson().toJson(params))));
    }

    public static void goToPictureGenerate(SentenceProcessingActivity activity) {
        // Resets to false the flag that submitSentences set, before leaving.
        activity.kvStore.encode(SentenceProcessingActivity.class.getSimpleName() + activity.taskId, false);
        Bundle bundle = new Bundle();
        bundle.putString("video_title", activity.videoTitle);
        bundle.putInt("text_to_video_task_id", activity.taskId);
        bundle.putSerializable("sentence_2", activity.sentences);
        // Copied into a new ArrayList because prompts is declared as List, and putSerializable
        // needs a Serializable.
        bundle.putSerializable("PROMPT", new ArrayList<>(activity.prompts));
        activity.startActivity(PictureGenerateActivity.class, bundle);
        // Finishing removes this screen, so pressing back from PictureGenerateActivity does not
        // return here.
        activity.finish();
    }
}
