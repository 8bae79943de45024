/*
 * Shows the result of one AI text request, either started from a prompt passed by AiCreateActivity
 * or reopened from a saved record bean, and offers regenerate, copy, delete and report actions.
 * generate disables the three action frames and hands the request to AiApiRequests with an
 * AiCreateDetailCallback holding this activity. initPresenter reads the intent extras that
 * initView then acts on, and the regenerate branch uses the same login, VIP and CACHE_OPERATE_FREE
 * gate as AiCreateActivity.
 */
package com.zenlano.ai.painting.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AiCreateRecordBean;
import com.zenlano.ai.painting.databinding.ActivityAiCreateDetailBinding;
import com.tencent.mmkv.MMKV;

import app.painting.callback.AiCreateDeleteCallback;
import app.painting.callback.AiCreateDetailCallback;
import com.zenlano.ai.painting.utils.StatusBarHelper;
import com.zenlano.ai.painting.utils.ToastUtils;
import app.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import network.AiApiRequests;

public class AiCreateDetailActivity extends BaseActivity<ActivityAiCreateDetailBinding> implements View.OnClickListener {
    /**
     * Id of the loaded record, used by delete; it stays 0 when no record extra was given.
     */
    public long recordId;
    public static final String KEY_ASK = "KEY_ASK";
    public static final String KEY_TITLE = "KEY_TITLE";
    public static final String KEY_CATEGORY_ID = "KEY_CATEGORY_ID";
    /**
     * Extra carrying a serialized AiCreateRecordBean for reopening a saved result.
     */
    public static final String KEY_DATA = "KEY_DATA";

    public String ask, title;
    public int categoryId;
    public MMKV cache;
    public AiCreateRecordBean record;

    /**
     * Replaces the result text with an in-progress label and disables the three frames before
     * sending the current ask and categoryId for userId.
     */
    public final void generate(long userId) {
        binding.titleText.setText("生成中...");
        binding.topFrame.setEnabled(false);
        binding.middleFrame.setEnabled(false);
        binding.bottomFrame.setEnabled(false);
        AiApiRequests.getInstance().requestAiChat(ask, categoryId, userId, new AiCreateDetailCallback(this));
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setStatusBarColor(this, R.color.translucent, true);
        StatusBarHelper.applyStatusBar(this);
        cache = MMKV.defaultMMKV();
        ask = getIntent().getStringExtra(KEY_ASK);
        title = getIntent().getStringExtra(KEY_TITLE);
        categoryId = getIntent().getIntExtra(KEY_CATEGORY_ID, 0);
        record = (AiCreateRecordBean) getIntent().getSerializableExtra(KEY_DATA);
    }

    @Override
    public void initView() {
        if (!TextUtils.isEmpty(title)){
            binding.contentText.setText(title);
        }
        if (!TextUtils.isEmpty(ask)){
            // Runs before the record block below, so when both extras are present the request uses
            // the intent's ask and the record's answer then replaces the in-progress text.
            generate(AppUtils.currentUser.getId());
        }

        if (record != null) {
            if (record.getCategory() != null){
                binding.contentText.setText(record.getCategory().getName());
                // The record's category overrides the id from the intent, so later regenerations
                // are sent under it.
                categoryId = record.getCategory().getId();
            }
            recordId = record.getId();
            ask = record.getAsk();
            binding.titleText.setText(record.getAnswer());
        }

        binding.coverImage.setOnClickListener(this);
        binding.avatarImage.setOnClickListener(this);
        binding.timeText.setOnClickListener(this);
        binding.topFrame.setOnClickListener(this);
        binding.middleFrame.setOnClickListener(this);
        binding.bottomFrame.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every tap hides timeText first, so it stays visible only until the next tap on any
        // registered view.
        binding.timeText.setVisibility(View.GONE);
        switch (v.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.right_icon_view:
                binding.timeText.setVisibility(View.VISIBLE);
                break;
            case R.id.frame_bottom:
                // A non-VIP regeneration that passes the gate also sets CACHE_OPERATE_FREE, ending
                // the free use.
                if (AppUtils.hasLoginCache()){
                    if (!(MainActivity.priceHigher == 2 || MainActivity.priceHigher == 3) || AppUtils.isVip()){
                        if (AppUtils.isVip() || !cache.decodeBool("CACHE_OPERATE_FREE", false)){
                            generate(AppUtils.currentUser.getId());
                            if(!cache.decodeBool("CACHE_OPERATE_FREE", false)) {
                                cache.encode("CACHE_OPERATE_FREE", true);
                            }
                        }else {
                            startActivity(VipActivity.class);
                        }
                    }else {
                        startActivity(VipActivity.class);
                    }
                }
                else{
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.bottom_frame:
                // Deletes the current record as a one-element id array.
                AiApiRequests.getInstance().deleteMyAiWordRecords(new long[]{recordId}, new AiCreateDeleteCallback(this));
                break;
            case R.id.time_text:
                ToastUtils.show("举报成功", Toast.LENGTH_SHORT);
                break;
            case R.id.middle_frame:
                // Copies whatever titleText shows, which is the answer once a result has been set.
                ClipboardUtils.copyText(binding.titleText.getText());
                ToastUtils.show("已复制到剪切板", Toast.LENGTH_LONG);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_create_detail;
    }
}
