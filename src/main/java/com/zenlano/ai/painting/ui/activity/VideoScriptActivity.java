/*
 * Collects the text for a short-video script and starts its generation. The input is capped at
 * 1000 characters, and each edit rewrites the counter and shows the generate button only while
 * there is text. A bottom popup lets the user pick a style. It is built on the first tap of the
 * style row and reused after that. The choice is stored in MMKV under selected_article_style, kept
 * in selectedStyle and shown in the tip text. Generating requires VIP status and non-empty input,
 * then enqueues a prompt request of type 161 whose response goes to VideoScriptPromptCallback.
 */
package com.zenlano.ai.painting.ui.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.databinding.ActivityVideoScriptBinding;
import com.tencent.mmkv.MMKV;

import app.support.helper.common.CommonHelper;
import network.RetrofitClient;
import app.painting.callback.VideoScriptAnimationListener;
import app.painting.callback.VideoScriptPromptCallback;
import com.zenlano.ai.painting.utils.StatusBarHelper;
import com.zenlano.ai.painting.utils.ToastUtils;
import app.util.AppUtils;

import retrofit2.Call;

public class VideoScriptActivity extends BaseActivity<ActivityVideoScriptBinding> implements View.OnClickListener {

    /**
     * Created on the first tap of constraint_container and reused afterwards; it stays null until
     * then, which the close_btn case checks for.
     */
    public PopupWindow popupWindow;
    public View popupView;
    /**
     * Loaded together with the popup and restarted on popupView each time the popup is shown.
     */
    public Animation popupAnimation;

    public MMKV mmkv;
    /**
     * Label of the current style; it is compared with the popup labels to decide which row gets
     * the check mark.
     */
    public String selectedStyle;

    /**
     * Gives code that holds only the activity reference access to its view binding.
     */
    public static ActivityVideoScriptBinding getBinding(VideoScriptActivity activity) {
        return activity.binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_script;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setStatusBarColor(this, R.color.translucent, true);
        StatusBarHelper.adjustStatusBar(this);

        // Reads the last chosen style, falling back to 原文 when nothing was stored; initView shows
        // this value in the tip text.
        mmkv = MMKV.defaultMMKV();
        selectedStyle = mmkv.decodeString("selected_article_style", "原文");
    }

    /**
     * Sets the title and bold texts, limits the input to 1000 characters, attaches the counter
     * watcher and wires the click listeners.
     */
    @Override
    public void initView() {
        //页面标题
        binding.titleLayout.titleText.setText("短视频脚本");
        //页脚加粗
        binding.footerText.getPaint().setFakeBoldText(true);
        //输入内容标题加粗
        binding.hintText.getPaint().setFakeBoldText(true);
        //设置文本输入最大字数
        binding.scriptInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
        //显示输入字数
        binding.scriptInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 每输入一次文字时都会将当前字数的文本添加上额外文本并将其显示到监听该文本框输入文字变化的另一个文本框的对应区域里面去
                String textInput = String.format("%d/1000", s.length());
                if (s.length() > 0) {
                    // The suffix /1000 is five characters, so len is the number of digits in the
                    // count; for 42 characters the text is 42/1000, len is 2 and the size and
                    // color spans cover just 42.
                    int len = textInput.length() - 5;
                    SpannableString string = new SpannableString(textInput);
                    string.setSpan(new AbsoluteSizeSpan(12, true), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.countText.setText(string);
                    // The text is set again after the color span is added, so the counter shows
                    // both the 12dp size and the tab color.
                    string.setSpan(new
                            ForegroundColorSpan(binding.countText.getResources().getColor(R.color.app_text_color_tab)), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.countText.setText(string);
                    binding.generateButton.setVisibility(View.VISIBLE);
                } else {
                    // With no text the counter reads 0/1000, so the fixed end index 1 styles only
                    // the 0, here in the cancel color, and the generate button is hidden.
                    SpannableString string = new SpannableString(textInput);
                    string.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.countText.setText(string);
                    string.setSpan(new
                            ForegroundColorSpan(binding.countText.getResources().getColor(R.color.app_color_cancel)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.countText.setText(string);
                    binding.generateButton.setVisibility(View.GONE);
                }
            }
        });
        //设置上次选择的风格
        binding.tipText.setText(selectedStyle);
        //监听事件
        binding.titleLayout.backImage.setOnClickListener(this);
        // The style row opens the style popup; clearing the input also runs the watcher, which
        // resets the counter and hides the generate button.
        binding.constraintContainer.setOnClickListener(this);
        binding.clearButton.setOnClickListener(this);
        binding.generateButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image:
                finish();
                break;
            // Dismisses the style popup if it is open; the null check covers a tap before the
            // popup has ever been built.
            case R.id.close_btn:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.clear_button:
                binding.scriptInput.setText("");
                break;
            case R.id.generate_button:
                // The VIP check comes first and returns, so a non-VIP user is sent to VipActivity
                // even when the input is empty.
                if (!AppUtils.isVip()) {
                    startActivity(VipActivity.class);
                    return;
                }
                if (!TextUtils.isEmpty(binding.scriptInput.getText())) {
                    VideoScriptPromptCallback callback = new VideoScriptPromptCallback(this);
                    // Requests the prompt of type 161; the callback is given this activity and
                    // handles the response.
                    Call call = RetrofitClient.getInstance().getApiService().getPromptByType(161);
                    RetrofitClient.getInstance().enqueue(callback, call);
                } else {
                    ToastUtils.showToast("短视频脚本信息不可为空", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.constraint_container:
                // The popup, its views and its listeners are built only on the first tap; later
                // taps go straight to showing it.
                if (popupWindow == null) {
                    popupView = LayoutInflater.from(this).inflate(R.layout.popup_article_style, null);
                    // Full width and content height; the last argument makes the popup focusable.
                    popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    CommonHelper.setPopupBackground(0, popupWindow);
                    popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setTouchable(true);

                    popupAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_menu_bottombar);
                    popupAnimation.setAnimationListener(new VideoScriptAnimationListener(this));

                    popupView.findViewById(R.id.close_btn).setOnClickListener((v1) -> {
                        popupWindow.dismiss();
                    });

                    ConstraintLayout[] styleLayouts = {popupView.findViewById(R.id.layout_article_style_0),
                            popupView.findViewById(R.id.layout_article_style_1),
                            popupView.findViewById(R.id.layout_article_style_2),
                            popupView.findViewById(R.id.layout_article_style_3),
                            popupView.findViewById(R.id.layout_article_style_4),
                            popupView.findViewById(R.id.layout_article_style_5),
                            popupView.findViewById(R.id.layout_article_style_6),
                            popupView.findViewById(R.id.layout_article_style_7),
                            popupView.findViewById(R.id.layout_article_style_8),
                            popupView.findViewById(R.id.layout_article_style_9)
                    };

                    TextView[] textViews = {popupView.findViewById(R.id.txt_article_style_0),
                            popupView.findViewById(R.id.txt_article_style_1),
                            popupView.findViewById(R.id.txt_article_style_2),
                            popupView.findViewById(R.id.txt_article_style_3),
                            popupView.findViewById(R.id.txt_article_style_4),
                            popupView.findViewById(R.id.txt_article_style_5),
                            popupView.findViewById(R.id.txt_article_style_6),
                            popupView.findViewById(R.id.txt_article_style_7),
                            popupView.findViewById(R.id.txt_article_style_8),
                            popupView.findViewById(R.id.txt_article_style_9)
                    };

                    ImageFilterView[] selectImgViews = {popupView.findViewById(R.id.img_select_0),
                            popupView.findViewById(R.id.img_select_1),
                            popupView.findViewById(R.id.img_select_2),
                            popupView.findViewById(R.id.img_select_3),
                            popupView.findViewById(R.id.img_select_4),
                            popupView.findViewById(R.id.img_select_5),
                            popupView.findViewById(R.id.img_select_6),
                            popupView.findViewById(R.id.img_select_7),
                            popupView.findViewById(R.id.img_select_8),
                            popupView.findViewById(R.id.img_select_9)
                    };

                    // The three arrays are indexed in parallel, so each layout, label and check
                    // mark must share the same index. The loops assume textViews and
                    // selectImgViews are at least as long as styleLayouts.
                    int styleCount = styleLayouts.length;
                    //勾选当前已选风格
                    for (int i = 0; i < styleCount; i++) {
                        // Marks only the first label equal to the stored style; if no label
                        // matches, no check mark is shown.
                        if (textViews[i].getText().toString().equals(selectedStyle)) {
                            selectImgViews[i].setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                    for (int i = 0; i < styleCount; i++) {
                        // A copy of i is captured because the lambda needs an effectively final
                        // index.
                        int finalI = i;
                        styleLayouts[i].setOnClickListener((v1) -> {
                            for (int j = 0; j < textViews.length; j++) {
                                // Shows the check mark of the tapped row and hides every other
                                // one, so at most one row stays marked.
                                selectImgViews[j].setVisibility(j == finalI ? View.VISIBLE : View.GONE);
                            }

                            String style = textViews[finalI].getText().toString();
                            // The choice is written to MMKV as well as to the field, so
                            // initPresenter reads it back on the next launch.
                            mmkv.encode("selected_article_style", style);
                            selectedStyle = style;
                            binding.tipText.setText(style);
                            // Dismissing fires the listener set below, which restores full window
                            // opacity.
                            popupWindow.dismiss();
                        });
                        textViews[i].getPaint().setFakeBoldText(true);
                    }

                    // Resets the window alpha whenever the popup closes, whether by a style tap,
                    // the close button or an outside tap.
                    popupWindow.setOnDismissListener(this::restoreWindowAlpha);
                }

                // Shown at the bottom of the root view on every tap, with the entry animation
                // restarted each time.
                popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
                popupView.startAnimation(popupAnimation);
                break;
        }
    }


    /**
     * Dims the whole activity window to 20% opacity; restoreWindowAlpha sets it back to full
     * opacity.
     */
    public static void dimWindow(VideoScriptActivity activity) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = 0.2f;
        activity.getWindow().setAttributes(layoutParams);
    }

    /**
     * Resets the window alpha to 1.0; it also serves as the popup's dismiss listener.
     */
    public final void restoreWindowAlpha() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 1.0f;
        getWindow().setAttributes(layoutParams);
    }
}
