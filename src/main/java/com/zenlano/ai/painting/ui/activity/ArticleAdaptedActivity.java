/*
 * Lets the user type an article of up to 1000 characters, pick an adaptation style from a bottom
 * popup, and start the adaptation. The chosen style is kept in MMKV, so the status label and the
 * popup's check mark show the last choice on the next visit. A TextWatcher keeps an "n/1000"
 * counter styled and shows the adapt button only while there is text. The popup is built on first
 * use and then reused, and its dismiss listener restores the window alpha that dimBackground
 * lowers. Adapting requires VIP status and otherwise hands a generate-count check to
 * ArticleAdaptedCallback.
 */
package com.zenlano.ai.painting.ui.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.zenlano.ai.painting.databinding.ActivityArticleAdaptedBinding;
import com.tencent.mmkv.MMKV;

import app.support.helper.common.CommonHelper;
import app.util.AppUtils;
import network.RetrofitClient;
import app.painting.callback.ArticleAdaptedAnimationListener;
import app.painting.callback.ArticleAdaptedCallback;
import com.zenlano.ai.painting.utils.StatusBarHelper;
import com.zenlano.ai.painting.utils.ToastUtils;

import retrofit2.Call;

public class ArticleAdaptedActivity extends BaseActivity<ActivityArticleAdaptedBinding> implements View.OnClickListener {
    /**
     * Default MMKV instance. It is read in initPresenter and written when a style row is tapped,
     * always under the same key.
     */
    public MMKV mmkv;
    /**
     * Text of the chosen style. It is compared with the popup row labels, so it must equal a label
     * exactly to get a check mark. It falls back to the default passed to decodeString when
     * nothing was saved.
     */
    public String selectedStyle;

    /**
     * Created on the first tap of the style container and reused; popupView and popupAnimation are
     * set at the same time.
     */
    public PopupWindow stylePopup;
    public Animation popupAnimation;
    public View popupView;

    /**
     * Static accessor so helper classes outside this activity can reach the binding.
     */
    public static ActivityArticleAdaptedBinding getBinding(ArticleAdaptedActivity activity) {
        return activity.binding;
    }

    /**
     * Drops the whole window's alpha to 0.2; resetWindowAlpha sets it back to 1 when the popup
     * closes.
     */
    public static void dimBackground(ArticleAdaptedActivity activity) {
        // 背景变灰
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = 0.2f;// 设置透明度
        activity.getWindow().setAttributes(layoutParams);// 将透明度应用到窗口上
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_adapted;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setStatusBarColor(this, R.color.translucent, true);
        StatusBarHelper.applyStatusBar(this);
        mmkv = MMKV.defaultMMKV();
        selectedStyle = mmkv.decodeString("selected_article_style_from_article_adapt", "原文");
    }

    @Override
    public void initView() {
        binding.layoutTitle.titleText.setText("文章改编");
        binding.countText.getPaint().setFakeBoldText(true);
        binding.wordCountText.getPaint().setFakeBoldText(true);
        // The length filter caps input at 1000 characters, matching the counter's denominator.
        binding.articleEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
        binding.articleEdit.addTextChangedListener(new TextWatcher() {// 输入框输入监听
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Builds the counter; for example, 37 characters gives "37/1000".
                String newStr = String.format("%d/1000", s.length());
                if (s.length() > 0) {
                    // Subtracting the five characters of "/1000" leaves the length of the count.
                    // "37/1000" has 7 characters, so end is 2 and the spans cover "37".
                    int end = newStr.length() - 5;
                    AbsoluteSizeSpan span = new AbsoluteSizeSpan(12, true);
                    TextView textView = binding.tipText;
                    SpannableString spannableString = new SpannableString(newStr);
                    spannableString.setSpan(span, 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                    //富文本显示数字和文字不同样式
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(textView.getResources().getColor(R.color.app_text_color_tab));
                    spannableString.setSpan(colorSpan, 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Sets the text again after the colour span is added, so the view shows both
                    // spans.
                    textView.setText(spannableString);
                    // The adapt button is visible only while the edit field holds text.
                    binding.adaptButton.setVisibility(View.VISIBLE);
                } else {
                    // Empty input gives "0/1000", so only the single digit is styled, in the
                    // cancel colour.
                    int end = 1;
                    AbsoluteSizeSpan span = new AbsoluteSizeSpan(12, true);
                    TextView textView = binding.tipText;
                    SpannableString spannableString = new SpannableString(newStr);
                    spannableString.setSpan(span, 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                    //富文本显示数字和文字不同样式
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(textView.getResources().getColor(R.color.app_color_cancel));
                    spannableString.setSpan(colorSpan, 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                    // Hides the adapt button so an empty article cannot be submitted from it.
                    binding.adaptButton.setVisibility(View.GONE);
                }
            }
        });

        // Shows the restored style before the popup is ever opened.
        binding.statusText.setText(selectedStyle);

        binding.layoutTitle.backImage.setOnClickListener(this);
        binding.containerLayout.setOnClickListener(this);
        binding.clearTextButton.setOnClickListener(this);
        binding.adaptButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.clear_text_button:
                // Clearing fires the TextWatcher, which resets the counter to 0/1000 and hides the
                // adapt button.
                binding.articleEdit.setText("");
                break;
            case R.id.container_layout:
                // 检查弹窗是否已经创建
                if (stylePopup == null) {
                    popupView = LayoutInflater
                            .from(ArticleAdaptedActivity.this)
                            .inflate(R.layout.popup_article_style, null);
                    // The last argument makes the popup focusable, so it takes focus from the
                    // activity while it is shown.
                    stylePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    CommonHelper.setPopupBackground(0, stylePopup);
                    stylePopup.setAnimationStyle(R.style.PopupWindowAnimation);
                    // An outside tap dismisses the popup, which also runs the dismiss listener.
                    stylePopup.setOutsideTouchable(true);// 设置外部点击是否能取消
                    stylePopup.setTouchable(true);// 设置弹出的窗口是否能响应点击事件

                    // 将动画资源加载到Animation对象
                    popupAnimation = AnimationUtils.loadAnimation(ArticleAdaptedActivity.this, R.anim.anim_menu_bottombar);
                    // 设置动画监听器
                    popupAnimation.setAnimationListener(new ArticleAdaptedAnimationListener(ArticleAdaptedActivity.this));

                    View closeButton = popupView.findViewById(R.id.close_btn);
                    // Dismissing from here also runs the dismiss listener that restores the window
                    // alpha.
                    closeButton.setOnClickListener(view -> {
                        stylePopup.dismiss();// 关闭弹窗
                    });

                    // The three arrays are parallel: index j refers to the same style's row, label
                    // and check image in each of them.
                    ConstraintLayout[] containerLayouts = new ConstraintLayout[]{
                            popupView.findViewById(R.id.layout_article_style_0),
                            popupView.findViewById(R.id.layout_article_style_1),
                            popupView.findViewById(R.id.layout_article_style_2),
                            popupView.findViewById(R.id.layout_article_style_3),
                            popupView.findViewById(R.id.layout_article_style_4),
                            popupView.findViewById(R.id.layout_article_style_5),
                            popupView.findViewById(R.id.layout_article_style_6),
                            popupView.findViewById(R.id.layout_article_style_7),
                            popupView.findViewById(R.id.layout_article_style_8),
                            popupView.findViewById(R.id.layout_article_style_9),
                    };

                    TextView[] mTextViews = new TextView[]{
                            popupView.findViewById(R.id.txt_article_style_0),
                            popupView.findViewById(R.id.txt_article_style_1),
                            popupView.findViewById(R.id.txt_article_style_2),
                            popupView.findViewById(R.id.txt_article_style_3),
                            popupView.findViewById(R.id.txt_article_style_4),
                            popupView.findViewById(R.id.txt_article_style_5),
                            popupView.findViewById(R.id.txt_article_style_6),
                            popupView.findViewById(R.id.txt_article_style_7),
                            popupView.findViewById(R.id.txt_article_style_8),
                            popupView.findViewById(R.id.txt_article_style_9),
                    };

                    ImageFilterView[] mCheckImages = new ImageFilterView[]{
                            popupView.findViewById(R.id.img_select_0),
                            popupView.findViewById(R.id.img_select_1),
                            popupView.findViewById(R.id.img_select_2),
                            popupView.findViewById(R.id.img_select_3),
                            popupView.findViewById(R.id.img_select_4),
                            popupView.findViewById(R.id.img_select_5),
                            popupView.findViewById(R.id.img_select_6),
                            popupView.findViewById(R.id.img_select_7),
                            popupView.findViewById(R.id.img_select_8),
                            popupView.findViewById(R.id.img_select_9),
                    };

                    for (ConstraintLayout layout : containerLayouts) {//监听点击事件
                        layout.setOnClickListener(ArticleAdaptedActivity.this);
                    }

                    // 显示当前已选风格的勾选图标
                    for (int j = 0; j < mTextViews.length; j++) {
                        // Only the first label equal to selectedStyle gets its check shown. If
                        // none matches, no check is made visible and the others keep their layout
                        // visibility.
                        if (mTextViews[j].getText().toString().equals(selectedStyle)) {
                            mCheckImages[j].setVisibility(View.VISIBLE);
                            break;
                        }
                    }

                    for (int j = 0; j < containerLayouts.length; j++) {
                        // Copies the loop index into a final local so each lambda keeps its own
                        // row.
                        final int index = j;
                        containerLayouts[j].setOnClickListener(v1 -> {
                            // 将每个checkImage设置为相应容器中是否显示
                            for (int q = 0; q < mCheckImages.length; q++) {
                                // Shows the tapped row's check and hides all the others, so
                                // exactly one check is visible after a choice.
                                mCheckImages[q].setVisibility(q == index ? View.VISIBLE : View.GONE);
                            }
                            selectedStyle = mTextViews[index].getText().toString();
                            // Saves the choice so initPresenter restores it next time; the status
                            // label is updated in the same step.
                            mmkv.encode("selected_article_style_from_article_adapt", selectedStyle);
                            binding.statusText.setText(selectedStyle);
                            stylePopup.dismiss();
                        });
                    }
                    for (TextView mTextView : mTextViews) {
                        mTextView.getPaint().setFakeBoldText(true);
                    }

                    // Every dismissal, whether by row, close button or outside tap, resets the
                    // window alpha to fully opaque.
                    stylePopup.setOnDismissListener(this::resetWindowAlpha);
                }

                // 弹窗将以底部为起点显示
                stylePopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
                // 启动动画
                popupView.startAnimation(popupAnimation);
                break;
            case R.id.close_btn://取消
                // Guards against a popup that was never built or is already closed.
                if (stylePopup != null && stylePopup.isShowing()) {
                    stylePopup.dismiss();
                }
                break;
            case R.id.adapt_button:
                // Non-VIP users are sent to VipActivity and nothing is requested.
                if (!AppUtils.isVip()) {
                    startActivity(VipActivity.class);
                    return;
                }

                // Empty text shows a toast instead of sending a request.
                if (!TextUtils.isEmpty(binding.articleEdit.getText())) {
                    if (TextUtils.isEmpty(binding.articleEdit.getText().toString())) {
                        ToastUtils.show("请输入文案", Toast.LENGTH_SHORT);
                        return;
                    }
                    ArticleAdaptedCallback callback = new ArticleAdaptedCallback(ArticleAdaptedActivity.this);
                    // Asks for a generate-count check with the same value, 162, that the result
                    // screen passes to its chat request. ArticleAdaptedCallback, given this
                    // activity, decides what happens with the reply.
                    Call call = RetrofitClient.getInstance().getApiService().checkGenerateCount(162);
                    // The request is queued, so this method returns before any response arrives.
                    RetrofitClient.getInstance().enqueue(callback, call);
                } else ToastUtils.show("文案内容不能为空", Toast.LENGTH_SHORT);
                break;
            default:
                break;
        }
    }

    /**
     * Restores full window opacity; it is used as the popup's dismiss listener.
     */
    public final void resetWindowAlpha() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 1f;
        getWindow().setAttributes(layoutParams);
    }
}
