/*
 * Collects a video title and a prompt of up to 1000 characters, plus size, background-music and
 * caption options, then passes title and prompt to CreationScriptActivity. The options live in the
 * default MMKV store, so they outlast the screen: the chosen size string and its index, the bgm
 * switch and the caption switch. The size, bgm and option panels are PopupWindows built on first
 * tap and reused; each show starts the shared popupAnimation, whose end dims the activity window,
 * and each dismiss calls restoreWindow to undo the dim.
 */
package com.zenlano.ai.painting.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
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

import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.databinding.ActivityAiGenerateBinding;
import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLImageView;
import com.tencent.mmkv.MMKV;

import com.zenlano.ai.painting.utils.StatusBarHelper;
import com.zenlano.ai.painting.utils.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;

public class AiGenerateActivity extends BaseActivity<ActivityAiGenerateBinding> implements View.OnClickListener {
    /**
     * Default MMKV store for every option persisted on this screen.
     */
    public MMKV cache;
    /**
     * Selected size label such as "4:3"; empty until a size has been saved.
     */
    public String videoSize;

    public View videoSizeView;
    public PopupWindow videoSizePopup;

    public View bgmView;
    public PopupWindow bgmPopup;

    public View optionView;
    public PopupWindow optionPopup;

    /**
     * Shared by all three popups and reloaded each time one of them is built, so every popup
     * starts whichever instance was loaded last.
     */
    public Animation popupAnimation;

    // Applies the tapped size option and stores it as the selected video size
    public void onVideoSizeClick(BLImageView[] btnSizes, Drawable selectedStyle, Drawable unselectedStyle,
            int[] selectedTrueIcon, int[] selectedFalseIcon, TextView[] txtSizes, int index, View view) {
        // The tag was set to the button's slot when the popup was built, and index carries the
        // same slot, so both pick the same position.
        int selectedIndex = (Integer) view.getTag();
        // Restyles all five buttons so only the tapped one shows the selected background and icon.
        for (int i = 0; i < btnSizes.length; i++) {
            btnSizes[i].setBackgroundDrawable(i == selectedIndex ? selectedStyle : unselectedStyle);
            btnSizes[i].setImageResource(i == selectedIndex ? selectedTrueIcon[i] : selectedFalseIcon[i]);
        }
        videoSize = txtSizes[index].getText().toString();
        // An empty label falls back to "4:3" with index 0, keeping the stored pair consistent.
        if (TextUtils.isEmpty(videoSize)) {
            videoSize = "4:3";
            selectedIndex = 0;
        }
        // String and index are stored together; the index restores the highlight when the popup is
        // next built, the string restores tipText.
        cache.encode("selected_ai_video_size", videoSize);
        cache.encode("selected_ai_video_size_index", selectedIndex);
        binding.tipText.setText(videoSize);
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setStatusBarColor(this, R.color.translucent, true);
        StatusBarHelper.applyStatusBar(this);
        cache = MMKV.defaultMMKV();
        // The empty default means no size was saved yet; initView shows tipText only when this is
        // non-empty.
        videoSize = cache.decodeString("selected_ai_video_size", "");
    }

    @Override
    public void initView() {
        binding.layoutTitle.titleText.setText("AI成片");
        binding.resultText.getPaint().setFakeBoldText(true);
        binding.sizeText.getPaint().setFakeBoldText(true);
        binding.actionText.getPaint().setFakeBoldText(true);
        binding.bgmText.getPaint().setFakeBoldText(true);
        binding.imageSizeText.getPaint().setFakeBoldText(true);
        binding.hintText.getPaint().setFakeBoldText(true);

        binding.layoutTitle.backImage.setOnClickListener(this);
        binding.clearButton.setOnClickListener(this);
        binding.actionText.setOnClickListener(this);
        binding.bgmText.setOnClickListener(this);
        binding.imageSizeText.setOnClickListener(this);
        binding.iconImage.setOnClickListener(this);
        binding.generateText.setOnClickListener(this);

        // Hard cap of 1000 characters, matching the "/1000" shown in the counter.
        binding.promptEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
        binding.promptEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count part is found by cutting the fixed 5-char "/1000" suffix, e.g. 42
                // chars give "42/1000", index 2, so the spans cover "42".
                String str = String.format("%d/1000", s.length());
                if (s.length() > 0) {
                    int index = str.length() - 5;
                    TextView tv = binding.countText;
                    SpannableString spannableString = new SpannableString(str);

                    spannableString.setSpan(new AbsoluteSizeSpan(12,true) , 0 , index , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    tv.setText(spannableString);

                    spannableString.setSpan(new ForegroundColorSpan(tv.getResources().getColor(R.color.app_text_color_tab)) ,
                            0 , index ,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv.setText(spannableString);
                    // The clear button shows only while there is text.
                    binding.clearButton.setVisibility(View.VISIBLE);
                } else {
                    TextView tv = binding.countText;
                    SpannableString spannableString = new SpannableString(str);

                    // Empty text always formats as "0/1000", so the single digit at 0..1 gets the
                    // size and cancel colour.
                    spannableString.setSpan(new AbsoluteSizeSpan(12,true) , 0 , 1 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    tv.setText(spannableString);
                    spannableString.setSpan(new ForegroundColorSpan(tv.getResources().getColor(R.color.app_color_cancel)) , 0 , 1 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    tv.setText(spannableString);
                    binding.clearButton.setVisibility(View.GONE);
                }
            }
        });

        if (!TextUtils.isEmpty(videoSize)){
            binding.tipText.setVisibility(View.VISIBLE);
            binding.tipText.setText(videoSize);
        }

        // The caption switch defaults to on when the key has never been written; otherwise the
        // stored value is used.
        if (!cache.contains("ai_is_open_caption")){
            binding.iconImage.setSelected(true);
        }else {
            binding.iconImage.setSelected(cache.decodeBool("ai_is_open_caption"));
        }
    }

    /**
     * Undoes the dim from the animation listener by putting the window alpha back to fully opaque;
     * it is the dismiss listener of all three popups.
     */
    public final void restoreWindow() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    /**
     * Rebuilds popupAnimation from R.anim.anim_menu_bottombar; its end listener sets the alpha
     * that restoreWindow later reverts.
     */
    public final void loadPopupAnimation(){
        popupAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_menu_bottombar);
        popupAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Dim the activity behind the popup once it has slid in
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.2f;
                getWindow().setAttributes(lp);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.image_size:
                // Built once on the first tap; later taps reuse the same window and views, so the
                // listeners below are attached only once.
                if (videoSizePopup == null) {
                    videoSizeView = LayoutInflater.from(this).inflate(R.layout.popup_video_size, null);
                    // The last argument makes the popup focusable, which together with the
                    // transparent background and the outside-touchable flag lets taps outside
                    // dismiss it.
                    videoSizePopup = new PopupWindow(videoSizeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    videoSizePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    videoSizePopup.setAnimationStyle(R.style.PopupWindowAnimation);
                    videoSizePopup.setOutsideTouchable(true);
                    videoSizePopup.setTouchable(true);
                    loadPopupAnimation();
                    videoSizeView.findViewById(R.id.cancel_image).setOnClickListener(v1 -> videoSizePopup.dismiss());
                    ((TextView) videoSizeView.findViewById(R.id.ratio_text)).getPaint().setFakeBoldText(true);
                    BLImageView btnSize1 = videoSizeView.findViewById(R.id.ratio_btn_sixteen_nine);
                    BLImageView btnSize2 = videoSizeView.findViewById(R.id.ratio_btn_four_three);
                    BLImageView btnSize3 = videoSizeView.findViewById(R.id.ratio_btn_nine_sixteen);
                    BLImageView btnSize4 = videoSizeView.findViewById(R.id.ratio_btn_one_one);
                    BLImageView btnSize5 = videoSizeView.findViewById(R.id.ratio_btn_three_four);

                    TextView txtSize1 = videoSizeView.findViewById(R.id.sixteen_nine);
                    TextView txtSize2 = videoSizeView.findViewById(R.id.four_three);
                    TextView txtSize3 = videoSizeView.findViewById(R.id.nine_sixteen);
                    TextView txtSize4 = videoSizeView.findViewById(R.id.one_one);
                    TextView txtSize5 = videoSizeView.findViewById(R.id.three_four);

                    Drawable selectedStyle = new DrawableCreator.Builder()
                            .setSolidColor(Color.parseColor("#FFA55A"))
                            .setCornersRadius(SizeUtils.dp2px(8.0F))
                            .build();

                    Drawable unselectedStyle = new DrawableCreator.Builder()
                            .setSolidColor(Color.parseColor("#FFFFFF"))
                            .setCornersRadius(SizeUtils.dp2px(8.0F))
                            .build();

                    // Buttons, labels and both icon arrays are indexed together by slot position 0
                    // to 4.
                    BLImageView[] btnSizes = {btnSize1, btnSize2, btnSize3, btnSize4, btnSize5};
                    TextView[] txtSizes = {txtSize1, txtSize2, txtSize3, txtSize4, txtSize5};
                    int[] selectedTrueIcon = {R.drawable.vector_sixteen_nine_xz, R.drawable.vector_nine_sixteen_xz, R.drawable.vector_four_three_xz, R.drawable.vector_one_one_xz, R.drawable.vector_three_four_xz};
                    int[] selectedFalseIcon = {R.drawable.vector_sixteen_nine, R.drawable.vector_nine_sixteen, R.drawable.vector_four_three, R.drawable.vector_one_one, R.drawable.vector_three_four};

                    // The stored index picks the slot highlighted at first, defaulting to 0 when
                    // nothing was saved.
                    int selectedIndex = cache.decodeInt("selected_ai_video_size_index", 0);
                    for (int i = 0; i < btnSizes.length; i++) {
                        btnSizes[i].setBackgroundDrawable(i == selectedIndex ? selectedStyle : unselectedStyle);
                        btnSizes[i].setImageResource(i == selectedIndex ? selectedTrueIcon[i] : selectedFalseIcon[i]);
                        // The tag lets onVideoSizeClick recover the tapped slot from the view
                        // alone.
                        btnSizes[i].setTag(i);
                        final int index = i;
                        btnSizes[i].setOnClickListener(sizeView -> onVideoSizeClick(
                                btnSizes, selectedStyle, unselectedStyle, selectedTrueIcon, selectedFalseIcon, txtSizes, index, sizeView));
                    }
                    // Makes tipText visible one second after the panel is first built, whether or
                    // not a size is then picked.
                    new Handler().postDelayed(() -> binding.tipText.setVisibility(View.VISIBLE), 1000);
                    videoSizePopup.setOnDismissListener(this::restoreWindow);
                }
                // Shown anchored to the bottom of the root view, with the animation restarted on
                // the content view at each show.
                videoSizePopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
                videoSizeView.startAnimation(popupAnimation);
                break;
            case R.id.bgm_text:
                if (bgmPopup == null) {
                    bgmView = LayoutInflater.from(this).inflate(R.layout.popup_bgm_setting, null);
                    bgmPopup = new PopupWindow(bgmView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    bgmPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    bgmPopup.setAnimationStyle(R.style.PopupWindowAnimation);
                    bgmPopup.setOutsideTouchable(true);
                    bgmPopup.setTouchable(true);
                    loadPopupAnimation();
                    bgmView.findViewById(R.id.cancel_image).setOnClickListener(v1 -> bgmPopup.dismiss());
                    ((TextView) bgmView.findViewById(R.id.bgm_text)).getPaint().setFakeBoldText(true);

                    BLImageView switchButton = bgmView.findViewById(R.id.icon_image);
                    // The bgm switch starts from the stored flag, false when never set, and each
                    // toggle is written back at once.
                    switchButton.setSelected(cache.decodeBool("ai_is_open_bgm"));
                    switchButton.setOnClickListener(v1 -> {
                        switchButton.setSelected(!switchButton.isSelected());
                        cache.encode("ai_is_open_bgm", switchButton.isSelected());
                    });
                    bgmPopup.setOnDismissListener(this::restoreWindow);
                }
                bgmPopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
                bgmView.startAnimation(popupAnimation);
                break;
            case R.id.action_text:
                if (optionPopup == null) {
                    optionView = LayoutInflater.from(this).inflate(R.layout.popup_ai_option, null);
                    optionPopup = new PopupWindow(optionView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    optionPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    optionPopup.setAnimationStyle(R.style.PopupWindowAnimation);
                    optionPopup.setOutsideTouchable(true);
                    optionPopup.setTouchable(true);
                    loadPopupAnimation();
                    optionView.findViewById(R.id.cancel_image).setOnClickListener(v1 -> optionPopup.dismiss());
                    ((TextView) optionView.findViewById(R.id.option_title_text)).getPaint().setFakeBoldText(true);
                    optionPopup.setOnDismissListener(this::restoreWindow);
                }
                optionPopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
                optionView.startAnimation(popupAnimation);
                break;
            case R.id.copy_text:
                // Clears the prompt; the TextWatcher then resets the counter and hides the clear
                // button.
                binding.promptEdit.setText("");
                break;
            case R.id.back_image:
                finish();
                break;
            case R.id.icon_image:
                // Flips the caption switch and persists the new state immediately.
                binding.iconImage.setSelected(!binding.iconImage.isSelected());
                cache.encode("ai_is_open_caption", binding.iconImage.isSelected());
                break;
            case R.id.generate_text:
                String title = binding.titleEdit.getText().toString();
                String ai_sentence = binding.promptEdit.getText().toString();
                // Only title and prompt go into the bundle, under "video_title" and "ai_sentence";
                // when either is empty a toast asks for both instead.
                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(ai_sentence)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("video_title", title);
                    bundle.putString("ai_sentence", ai_sentence);
                    this.startActivity(CreationScriptActivity.class, bundle);
                } else {
                    ToastUtils.show("视频标题或者内容为空，请填写", Toast.LENGTH_SHORT);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_generate;
    }
}
