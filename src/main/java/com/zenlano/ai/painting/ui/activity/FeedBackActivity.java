/*
 * Collects feedback from two text fields, requires the first to be non-blank, and sends both
 * through the shared API client. A counter under the first field shows its length after each edit.
 * The screen closes itself only when the response data marks the feedback as saved. Error and
 * failure callbacks show a retry toast and leave the screen open.
 */
package com.zenlano.ai.painting.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.FeedBackBean;
import com.zenlano.ai.painting.databinding.ActivityFeedbackBinding;

import app.util.AppUtils;

import network.ApiCallback;
import network.AiApiRequests;
import com.zenlano.ai.painting.utils.StatusBarHelper;
import com.zenlano.ai.painting.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class FeedBackActivity extends BaseActivity<ActivityFeedbackBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setStatusBarColor(this, R.color.translucent,true);
        StatusBarHelper.setImmersive(this);
    }

    @Override
    public void initView() {

        binding.editContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the untrimmed length against 300, so spaces count. For example, 42
                // characters give "42/300".
                binding.textCount.setText(editable.length()+"/300");
            }
        });

        binding.imageClose.setOnClickListener(t->finish());

        binding.buttonSubmit.setOnClickListener(t->{
            // Trimmed, so text made only of spaces counts as empty and is rejected below.
            String contact = binding.editContact.getText().toString().trim();

            if (TextUtils.isEmpty(contact)){
                ToastUtils.showMessage("请输入您要反馈的问题描述");
                return;
            }

            // The second field is sent trimmed and may be empty; only the first field is required.
            submitFeedback(contact,binding.editInput.getText().toString().trim());

        });

        binding.textLabel.setOnClickListener(t-> AppUtils.onFeedbackLabelClick());
    }

    /**
     * The argument order matches the API call: the required text first, then the optional one.
     * Results come back on the main callback methods below.
     */
    public final void submitFeedback(String contact,String input) {
        AiApiRequests.getInstance().submitFeedback(contact, input, new ApiCallback<BaseResponseBean<FeedBackBean>>() {
            @Override
            public void onSuccessResponse(Call<BaseResponseBean<FeedBackBean>> call, Response<BaseResponseBean<FeedBackBean>> response) {
                // The screen closes only when the server reports that the feedback was saved. Any
                // other result leaves the screen open with no message; an error or failure says so.
                if (response.body()!=null&&response.body().getData()!=null){
                    if (response.body().getData().isSave_result()){
                        ToastUtils.show("提交成功", Toast.LENGTH_SHORT);
                        finish();
                    }
                }
            }

            @Override
            public void onErrorResponse(Call<BaseResponseBean<FeedBackBean>> call, Response<BaseResponseBean<FeedBackBean>> response) {
                ToastUtils.show("提交失败，请稍后重试", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {
                ToastUtils.show("提交失败，请稍后重试", Toast.LENGTH_SHORT);
            }
        });
    }
}
