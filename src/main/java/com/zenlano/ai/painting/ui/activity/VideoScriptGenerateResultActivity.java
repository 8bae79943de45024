/*
 * Shows a generated short-video script and lets the user regenerate, copy or delete it. The record
 * id, the request text and any stored answer come from the launching intent. With no answer,
 * generateScript sends the request text as an AI chat of type 161 and writes the reply into
 * titleText. While a request is in flight, the generating flag makes each click only show a wait
 * toast.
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
import com.zenlano.ai.painting.databinding.ActivityVideoScriptGenerateResultBinding;

import app.support.helper.common.CommonHelper;
import app.common.ActivityNavigator;
import network.AiApiRequests;
import network.ApiCallback;
import app.painting.callback.VideoScriptDeleteCallback;
import com.zenlano.ai.painting.utils.StatusBarHelper;
import com.zenlano.ai.painting.utils.ToastUtils;
import app.util.AppUtils;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class VideoScriptGenerateResultActivity extends BaseActivity<ActivityVideoScriptGenerateResultBinding> implements View.OnClickListener {
    /**
     * 0 when the intent carries none; it is replaced after each successful generation, so the
     * delete action targets the latest record.
     */
    public long videoScriptId;
    public String videoScriptAsk;
    public String videoScriptAnswer;
    /**
     * Set when a request starts and cleared on every callback path.
     */
    public boolean generating = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_script_generate_result;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setStatusBarColor(this, R.color.translucent, true);
        StatusBarHelper.adjustStatusBar(this);

        if (getIntent() != null) {
            videoScriptId = getIntent().getLongExtra("video_script_id", 0);
            videoScriptAsk = getIntent().getStringExtra("video_script_ask");
            videoScriptAnswer = getIntent().getStringExtra("video_script_answer");
        }
    }

    @Override
    public void initView() {
        binding.titleLayout.titleText.setText("短视频脚本");
        binding.titleLayout.rightIconView.setVisibility(View.VISIBLE);
        //副标题加粗
        binding.subtitleText.getPaint().setFakeBoldText(true);

        binding.titleLayout.backImage.setOnClickListener(this);
        binding.titleLayout.rightIconView.setOnClickListener(this);
        binding.bodyText.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.resultText.setOnClickListener(this);
        binding.copyButton.setOnClickListener(this);

        // A stored answer is shown as it is; only an empty or missing answer starts a request on
        // open.
        if (TextUtils.isEmpty(videoScriptAnswer)) {
            generateScript();
        } else {
            binding.titleText.setText(videoScriptAnswer);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, navigation goes to MainActivity, the same target as the
        // back arrow.
        ActivityNavigator.returnToActivity(MainActivity.class, false);
    }


    @Override
    public void onClick(View view) {
        if (generating) {
            ToastUtils.showToast("生成中，请稍后", Toast.LENGTH_SHORT);
            return;
        }
        // The body text is hidden on any click. Only a tap on the more button shows it again.
        binding.bodyText.setVisibility(View.GONE);
        switch (view.getId()) {
            case R.id.back_image:
                ActivityNavigator.returnToActivity(MainActivity.class, false);
                break;
            case R.id.body_text:
                ToastUtils.showToast("举报成功", Toast.LENGTH_SHORT);
                break;
            // The copy_button view deletes the current record by its id; the callback is given
            // this activity to handle the outcome.
            case R.id.copy_button:
                //删除短视频脚本
                AiApiRequests.getInstance().deleteMyAiWordRecords(new long[]{videoScriptId},
                        new VideoScriptDeleteCallback(this)
                );
                break;
            case R.id.right_icon_view:
                binding.bodyText.setVisibility(View.VISIBLE);
                break;
            // The save_button view copies the shown text even when it is empty, but the toast only
            // appears for non-empty text.
            case R.id.save_button:
                //复制内容到剪切板
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", binding.titleText.getText().toString());
                clipboard.setPrimaryClip(clip);
                if (!TextUtils.isEmpty(binding.titleText.getText().toString()))
                    ToastUtils.showToast("已复制到剪切板", Toast.LENGTH_SHORT);
                break;
            case R.id.result_text:
                generateScript();
                break;
        }
    }

    public final void generateScript() {
        // Without request text nothing is sent, generating stays false and the title is left
        // unchanged.
        if (TextUtils.isEmpty(videoScriptAsk)) {
            ToastUtils.showToast("请求内容失败，请稍后重试", Toast.LENGTH_SHORT);
            return;
        }
        binding.titleText.setText("生成中...");
        generating = true;
        // Sends the request text with type 161 and the current user's id; each callback below
        // clears generating so that clicks work again.
        AiApiRequests.getInstance().requestAiChat(videoScriptAsk, 161,
                AppUtils.currentUser.getId(), new ApiCallback<BaseResponseBean<ChatBean>>() {
                    @Override
                    public void onSuccessResponse(Call<BaseResponseBean<ChatBean>> call, Response<BaseResponseBean<ChatBean>> response) {
                        // An empty body ends the generation as a failure.
                        if (response.body() == null || response.body().getData() == null) {
                            binding.titleText.setText("生成失败，请重试");
                            generating = false;
                            return;
                        }
                        AIWordRecordBean aiWordRecord = response.body().getData().getAi_word_record();
                        // Keeping the new id lets the delete action remove the newly generated
                        // record, and the success event is posted on the default EventBus.
                        videoScriptId = aiWordRecord.getId();
                        String answer = aiWordRecord.getAnswer();
                        binding.titleText.setText(answer);

                        //生成脚本成功事件
                        CommonHelper.postEvent("event_video_script", null, EventBus.getDefault());
                        generating = false;
                    }

                    @Override
                    public void onErrorResponse(Call<BaseResponseBean<ChatBean>> call, Response<BaseResponseBean<ChatBean>> response) {
                        // The server message is shown only when an error body exists; otherwise
                        // the title keeps 生成中....
                        if (response.body() != null) {
                            binding.titleText.setText(response.body().getMsg());
                        }
                        generating = false;
                    }

                    @Override
                    public void onFailure(Call<?> call, Throwable throwable) {
                        binding.titleText.setText("生成失败，请重试");
                        generating = false;
                    }
                }
        );
    }
}
