/*
 * Shows a script as one editable row per sentence, built from the "ai_sentence" text passed in the
 * intent, and offers a button that opens GenerateVideoActivity with the video title. Each row's
 * two text fields stay non-focusable until tapped, so they only take focus and show the keyboard
 * on an explicit tap. They lose that ability again once focus moves away.
 */
package com.zenlano.ai.painting.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.databinding.ActivityCreationScriptBinding;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.zenlano.ai.painting.utils.StatusBarHelper;

public class CreationScriptActivity extends BaseActivity<ActivityCreationScriptBinding> implements View.OnClickListener {

    /**
     * Both values come from intent extras and may be null when the extras are missing.
     */
    public String videoTitle;
    public String sentence;


    @Override
    public void initPresenter() {
        StatusBarHelper.setStatusBarColor(this, R.color.translucent, true);
        StatusBarHelper.setLightMode(this);
        if (getIntent() != null) {
            videoTitle = getIntent().getStringExtra("video_title");
            sentence = getIntent().getStringExtra("ai_sentence");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_creation_script;
    }

    @Override
    public void initView() {
        binding.titleBinding.titleText.setText("创作脚本");
        binding.titleBinding.backImage.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
        //创建布局填充器
        LayoutInflater inflater = LayoutInflater.from(this);
        if (!TextUtils.isEmpty(sentence)) {
            // Splits on the Chinese full stop; String.split drops trailing empty pieces, so "甲。乙。"
            // gives two rows, not three.
            String[] listSentence = sentence.split("。");
            for (int i = 0; i < listSentence.length; i++) {
                String content = listSentence[i];
                // Inflated with no parent, so any layout params from the row's XML root are lost,
                // which is why params are built and set explicitly below.
                View view = inflater.inflate(R.layout.item_script_sentence, null);
                LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                // Every row but the first gets a 12dp top margin to space the rows apart.
                if (i != 0) {
                    params.setMargins(0, SizeUtils.dp2px(12), 0, 0);
                }
                view.setLayoutParams(params);

                TextView countNew = view.findViewById(R.id.count_new);
                EditText sentenceInput = view.findViewById(R.id.sentence_input);
                TextView content_count = view.findViewById(R.id.content_count);
                EditText contentInput = view.findViewById(R.id.content_input);

                countNew.getPaint().setFakeBoldText(true);
                content_count.getPaint().setFakeBoldText(true);
                // The sentence field starts fully non-focusable, while the content field only has
                // focus-in-touch-mode turned off.
                sentenceInput.setFocusable(false);
                contentInput.setFocusableInTouchMode(false);
                sentenceInput.setText(content);
                // Fixed placeholder text shown in each row's content field.
                contentInput.setText("这里自动显示AI对画面的描述");

                sentenceInput.setOnClickListener(v -> {
                    // A tap turns focus back on, moves the cursor to the end and asks for the soft
                    // keyboard.
                    sentenceInput.setFocusableInTouchMode(true);
                    sentenceInput.requestFocus();
                    //光标放在文字末尾
                    sentenceInput.setSelection(sentenceInput.getText().length());
                    //显示键盘
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(sentenceInput, InputMethodManager.SHOW_IMPLICIT);
                });
                sentenceInput.setOnFocusChangeListener((v, hasFocus) -> {
                    // On losing focus, turns focus off again so the field stays inert until it is
                    // tapped once more.
                    if (!hasFocus) {
                        sentenceInput.setFocusable(false);
                        sentenceInput.setFocusableInTouchMode(false);
                    }
                });

                contentInput.setOnClickListener(v -> {
                    contentInput.setFocusableInTouchMode(true);
                    contentInput.requestFocus();
                    //光标放在文字末尾
                    contentInput.setSelection(contentInput.getText().length());
                    //显示键盘
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(contentInput, InputMethodManager.SHOW_IMPLICIT);
                });
                contentInput.setOnFocusChangeListener((v, hasFocus) -> {
                    if (!hasFocus) {
                        contentInput.setFocusable(false);
                        contentInput.setFocusableInTouchMode(false);
                    }
                });
                binding.contentLayout.addView(view);
            }
        }else{
            LogUtils.e("分句内容为空，请检查数据");
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.generate_text:
                // Passes the title along with home_page set to false to the video screen.
                Bundle bundle = new Bundle();
                bundle.putString("video_title", videoTitle);
                bundle.putBoolean("home_page", false);
                startActivity(GenerateVideoActivity.class, bundle);
                break;
        }

    }
}
