/*
 * Shows an AI-generated adaptation of an article and lets the user copy it, regenerate it or
 * delete the stored record. initPresenter reads the prompt, the answer and the record id from the
 * intent. initView then either shows the passed answer or calls generateContent to request a new
 * one. generateContent and onClick share the generating flag: it is raised before a request and
 * lowered in every callback path, and while it is up onClick ignores all taps. Back navigation, by
 * the title button or by system back, returns to MainActivity.
 */
package com.zenlano.ai.painting.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AIWordRecordBean;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.ChatBean;
import com.zenlano.ai.painting.databinding.ActivityArticleAdaptationGenerateResultBinding;

import app.support.helper.common.CommonHelper;
import app.util.AppUtils;
import network.AiApiRequests;
import network.ApiCallback;
import app.painting.callback.ArticleAdaptationDeleteCallback;
import com.zenlano.ai.painting.utils.StatusBarHelper;
import com.zenlano.ai.painting.utils.ToastUtils;

import com.blankj.utilcode.util.ActivityUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class ArticleAdaptationGenerateResultActivity extends BaseActivity<ActivityArticleAdaptationGenerateResultBinding> implements
        View.OnClickListener {
    /**
     * Prompt sent with the chat request; generation is refused when it is null or empty.
     */
    public String askText;
    public String answerText;
    /**
     * Id of the stored record. It comes from the intent (0 when absent) and is replaced by the id
     * of each newly generated record, so delete targets the latest one.
     */
    public long articleId;
    /**
     * True only while a request is in flight; each of the three callbacks resets it, otherwise
     * every tap would stay blocked.
     */
    public boolean generating = false;

    public final void generateContent() {
        // Without a prompt no request is sent and generating stays false.
        if (TextUtils.isEmpty(askText)) {
            ToastUtils.show("请求内容失败，请稍后重试", Toast.LENGTH_SHORT);
            return;
        }

        binding.resultText.setText("生成中...");
        generating = true;
        AiApiRequests.getInstance().requestAiChat(askText, 162, AppUtils.currentUser.getId(), new ApiCallback<BaseResponseBean<ChatBean>>() {
            @Override
            public void onSuccessResponse(Call<BaseResponseBean<ChatBean>> call, Response<BaseResponseBean<ChatBean>> response) {
                // A missing body or missing data counts as failure, and the placeholder is
                // replaced by the retry message.
                if (response.body() == null || response.body().getData() == null) {
                    binding.resultText.setText("生成失败，请重试");
                    generating = false;
                    return;
                }
                // Stores the new record id before showing its answer, then posts an event on the
                // default EventBus so listeners can react to the new record.
                AIWordRecordBean record = response.body().getData().getAi_word_record();
                articleId = record.getId();
                String content = record.getAnswer();
                binding.resultText.setText(content);
                CommonHelper.sendEvent("event_article_adapted", null, EventBus.getDefault());
                generating = false;
            }

            @Override
            public void onErrorResponse(Call<BaseResponseBean<ChatBean>> call, Response<BaseResponseBean<ChatBean>> response) {
                // The server message is shown only when a body exists; otherwise the placeholder
                // text stays visible.
                if (response.body() != null) binding.resultText.setText(response.body().getMsg());
                generating = false;
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                binding.resultText.setText("生成失败，请重试");
                generating = false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // finishToActivity runs after the default back handling, so activities stacked above
        // MainActivity are closed as well.
        super.onBackPressed();
        ActivityUtils.finishToActivity(MainActivity.class, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_adaptation_generate_result;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setStatusBarColor(this, R.color.translucent, true);
        StatusBarHelper.applyStatusBar(this);
        if (getIntent() != null) {
            // Missing extras leave articleId at 0 and both strings null; a null answer makes
            // initView start a request.
            articleId = getIntent().getLongExtra("article_adapted_id", 0L);
            askText = getIntent().getStringExtra("article_adapted_ask");
            answerText = getIntent().getStringExtra("article_adapted_answer");
        }
    }

    @Override
    public void initView() {
        binding.layoutTitle.titleText.setText("文章改编");
        binding.layoutTitle.rightIconView.setVisibility(View.VISIBLE);
        binding.wordCountText.getPaint().setFakeBoldText(true);

        binding.layoutTitle.backImage.setOnClickListener(this);
        binding.layoutTitle.rightIconView.setOnClickListener(this);

        binding.tipText.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);
        binding.copyButton.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);

        // An empty answer means nothing has been generated yet, so a request starts at once.
        if (TextUtils.isEmpty(answerText)) generateContent();// 生成内容
        else binding.resultText.setText(answerText);
    }

    @Override
    public void onClick(View v) {
        // Blocks every button, back included, until the current request finishes.
        if (generating) {
            ToastUtils.show("生成中，请稍后", Toast.LENGTH_SHORT);
            return;
        }

        // Any accepted tap hides the tip, and the right-icon case then shows it again.
        binding.tipText.setVisibility(View.GONE);
        switch (v.getId()) {
            case R.id.back_image:
                ActivityUtils.finishToActivity(MainActivity.class, false);
                break;
            case R.id.right_icon_view:
                binding.tipText.setVisibility(View.VISIBLE);
                break;
            case R.id.copy_button:
                String data = binding.resultText.getText().toString();
                // 获取系统剪贴板, 把文案复制到剪贴板
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", data);
                clipboard.setPrimaryClip(clip);
                // The text is copied even when it is empty, but the confirmation toast appears
                // only for non-empty text.
                if (!TextUtils.isEmpty(data))
                    ToastUtils.show("已复制到剪切板", Toast.LENGTH_SHORT);
                break;
            case R.id.save_button:
                // This button only shows a toast; nothing else is done.
                ToastUtils.show("举报成功", Toast.LENGTH_SHORT);
                break;
            case R.id.share_button:
                // Sends the same prompt again, and the new answer replaces the shown text.
                generateContent();
                break;
            case R.id.time_text:
                // Deletes the record by the current articleId; ArticleAdaptationDeleteCallback,
                // given this activity, handles the reply.
                AiApiRequests.getInstance().deleteMyAiWordRecords(new long[]{articleId}, new ArticleAdaptationDeleteCallback(ArticleAdaptationGenerateResultActivity.this));
                break;
        }
    }
}
