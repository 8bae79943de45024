/*
 * Builds a form for one AI writing category passed in the intent, turning each of its input
 * configs into a text, counted-text or radio view, and on the generate tap fills the category
 * prompt from those views before opening AiCreateDetailActivity. initView relies on the category
 * that initPresenter loads from the intent. The inputViews list is indexed in step with the
 * category's input configs, which is how getInputValue and onGenerateClick pair each config with
 * its view. Generation is gated on login, VIP status and a one-time free-use flag kept in the
 * default MMKV store.
 */
package com.zenlano.ai.painting.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.View;

import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AiCreateCategoriesBean;
import com.zenlano.ai.painting.bean.InputConfigsBean;
import com.zenlano.ai.painting.databinding.ActivityAiCreateBinding;
import com.zenlano.ai.painting.ui.view.InputNumView;
import com.zenlano.ai.painting.ui.view.InputView;
import com.zenlano.ai.painting.ui.view.RadioView;
import com.tencent.mmkv.MMKV;

import app.painting.callback.ShowPopupSpan;
import com.zenlano.ai.painting.utils.StatusBarHelper;
import app.painting.view.ResetConfirmDialog;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class AiCreateActivity extends BaseActivity<ActivityAiCreateBinding> {
    /**
     * Intent extra key under which callers pass the serialized category bean.
     */
    public static final String KEY_DATA = "KEY_DATA";

    /**
     * Filled by initView; it stays empty when the category has no configs.
     */
    public List<View> inputViews;
    public AiCreateCategoriesBean category;
    /**
     * Default MMKV store, read and written only for the CACHE_OPERATE_FREE flag.
     */
    public MMKV cache;
    public ResetConfirmDialog resetDialog;
    @Override
    public void initPresenter() {
        StatusBarHelper.setStatusBarColor(this, R.color.translucent, true);
        StatusBarHelper.applyStatusBar(this);

        cache = MMKV.defaultMMKV();

        // initView reads this field, so it has to be set before the view is built.
        category = (AiCreateCategoriesBean) getIntent().getSerializableExtra(KEY_DATA);
    }

    @Override
    public void initView() {
        inputViews = new ArrayList<>();

        binding.descText.setText(category.getTitle());
        // Lets the TextView route taps to the spans set below.
        binding.nameText.setMovementMethod(LinkMovementMethod.getInstance());
        String notice = category.getNotice();
        String noticeDemoName = category.getNotice_demo_name();
        // Notice and demo name are joined; e.g. notice "Tips>" (5 chars) and demo name "Demo" give
        // a 9-char text where the icon covers index 4 and the popup span covers 5 to 9.
        String text = notice + noticeDemoName;
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        Drawable arrowRight = getResources().getDrawable(R.drawable.ic_arrow_right);
        arrowRight.setBounds(0, 0, arrowRight.getIntrinsicWidth(), arrowRight.getIntrinsicHeight());
        new ImageSpan(arrowRight, ImageSpan.ALIGN_BOTTOM);
        // The icon replaces the last character of the notice text; an empty notice has none
        if (!notice.isEmpty()) ssb.setSpan(new ImageSpan(this, R.drawable.ic_arrow_right, ImageSpan.ALIGN_BOTTOM), notice.length() - 1, notice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ShowPopupSpan demoNameSpan = new ShowPopupSpan(this);
        // Only the demo-name part opens the popup, since the span starts exactly where the notice
        // ends.
        ssb.setSpan(demoNameSpan, notice.length(), notice.length() + noticeDemoName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.nameText.setText(ssb);
        List<InputConfigsBean> list = category.getInput_configs();
        if (list != null){
            inputViews.clear();
            for(InputConfigsBean bean:list){
                // Types other than these two get no view, only a null entry that keeps later
                // indexes in step with input_configs.
                switch (bean.getConfig_type()){
                    case "输入框":
                        // Limits above 20 get InputView, 20 or less get InputNumView; e.g. a limit
                        // of 20 yields InputNumView and 21 yields InputView.
                        if (bean.getConfig_input_num_limit() > 20) {
                            InputView inputFrameView = new InputView(this, bean);
                            inputViews.add(inputFrameView);
                            binding.contentLayout.addView(inputFrameView);
                        }else {
                            InputNumView inputNumFrameView = new InputNumView(this, bean);
                            inputViews.add(inputNumFrameView);
                            binding.contentLayout.addView(inputNumFrameView);
                        }
                        break;
                    case "单选题":
                        RadioView inputSingleFrameView = new RadioView(this, bean);
                        inputViews.add(inputSingleFrameView);
                        binding.contentLayout.addView(inputSingleFrameView);
                        break;
                    default:
                        inputViews.add(null);
                        break;
                }
            }
        }

        binding.backImage.setOnClickListener(v -> finish());
        binding.frameContainer.setOnClickListener(this::onGenerateClick);
    }

    /**
     * Reads the current value by the view's concrete type; a null entry or any other view type
     * yields an empty string.
     */
    public final String getInputValue(int index) {
        View view = inputViews.get(index);
        if (view instanceof InputView) {
            return ((InputView) view).getValue();
        } else if (view instanceof InputNumView) {
            return ((InputNumView) view).getValue();
        } else if (view instanceof RadioView) {
            return ((RadioView) view).getValue();
        }
        return "";
    }

    public void onGenerateClick(View view) {
        if (AppUtils.hasLoginCache()){
            // Gate order: not logged in goes to LoginActivity; when MainActivity.priceHigher is 2
            // or 3 only VIP users pass; after that, non-VIP users pass only while
            // CACHE_OPERATE_FREE is still false, and everyone else goes to VipActivity.
            if (!(MainActivity.priceHigher == 2 || MainActivity.priceHigher == 3) || AppUtils.isVip()){
                if (AppUtils.isVip() || !cache.decodeBool("CACHE_OPERATE_FREE", false)){
                    String ask = category.getPrompt();
                    // A category with no configs sends its prompt as it is.
                    for(int i = 0; category.getInput_configs() != null && i < category.getInput_configs().size(); i++){
                        InputConfigsBean bean = category.getInput_configs().get(i);
                        String inputValue = getInputValue(i);
                        // A required config with an empty value clears ask, which ends the loop
                        // and skips navigation without any message.
                        if (bean.isConfig_must_be_set() && TextUtils.isEmpty(inputValue)){
                            ask = "";
                            break;
                        } else {
                            // Each placeholder in full-width brackets is swapped for its value,
                            // e.g. prompt "about 【topic】" with topic "cats" becomes "about cats";
                            // a config with no view puts in an empty string.
                            ask = ask.replace("【" + bean.getConfig_name() + "】", getInputValue(i));
                        }
                    }
                    if (!TextUtils.isEmpty(ask)){
                        Bundle bundle = new Bundle();
                        bundle.putString(AiCreateDetailActivity.KEY_ASK, ask);
                        bundle.putString(AiCreateDetailActivity.KEY_TITLE, category.getTitle());
                        bundle.putInt(AiCreateDetailActivity.KEY_CATEGORY_ID, category.getId());
                        startActivity(AiCreateDetailActivity.class, bundle);
                        // The free use is spent only after a detail screen was actually started,
                        // so an incomplete form does not consume it.
                        if(!cache.decodeBool("CACHE_OPERATE_FREE", false)) {
                            cache.encode("CACHE_OPERATE_FREE", true);
                        }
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
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_create;
    }
}
