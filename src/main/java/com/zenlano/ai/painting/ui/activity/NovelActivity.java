/*
 * Lets the user enter a title and up to 1000 characters of story text, pick an image style,
 * narrator voice, speaking speed, background music, video ratio and subtitle switch, then sends
 * all of it as one JSON split-task request. Every choice is written to the default MMKV store as
 * soon as it is made, and the submit handler reads the choices back from MMKV rather than from the
 * views, so the store is the shared state between the popups and submission. Style, voice and
 * music lists are requested over Retrofit when the view is built, each with a callback object that
 * receives this activity. Three bottom popups (size, voice, music) share one entry animation that
 * dims the window when it ends, and their dismiss handlers restore full opacity and stop any
 * preview playback.
 */
package com.zenlano.ai.painting.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AiDrawStyleBean;
import com.zenlano.ai.painting.bean.BackgroundVoiceBean;
import com.zenlano.ai.painting.bean.VoiceConfigBean;
import com.zenlano.ai.painting.databinding.ActivityNovelBinding;
import com.zenlano.ai.painting.ui.adapter.BgmAdapter;
import com.zenlano.ai.painting.ui.adapter.ImageStyleAdapter;
import com.zenlano.ai.painting.ui.adapter.VoiceConfigAdapter;
import com.zenlano.ai.painting.widget.GridSpacingItemDecoration;
import com.google.gson.Gson;
import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.tencent.mmkv.MMKV;

import app.util.AppUtils;
import app.common.DensityUtil;
import network.AiApiRequests;
import network.RetrofitClient;
import lib.painting.app.core.network.SplitTaskRequest;
import app.painting.callback.DialogAlphaResetListener;
import app.painting.callback.NovelBackgroundVoiceCallback;
import app.painting.callback.NovelClickListener;
import app.painting.callback.NovelImageStyleCallback;
import app.painting.callback.NovelSplitTaskCallback;
import app.painting.callback.NovelVoiceConfigCallback;
import com.zenlano.ai.painting.utils.StatusBarHelper;
import com.zenlano.ai.painting.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * Screen for composing a story video request; it handles its own button clicks through onClick,
 * and its list fields are public so the callback objects given this activity can reach them.
 */
public class NovelActivity extends BaseActivity<ActivityNovelBinding> implements View.OnClickListener {
    /**
     * Image style entries shown in the horizontal list; this class never assigns it, and
     * onStyleItemClick reads it only when non-null and non-empty.
     */
    public List<AiDrawStyleBean> styles;
    public ImageStyleAdapter styleAdapter;//风格适配器
    /**
     * Narrator voice entries; this class never assigns it, but submit falls back to its first
     * element when no role has been saved.
     */
    public List<VoiceConfigBean> voiceConfigs;
    /**
     * Created lazily on the first size-button click and reused, so its views and listeners are
     * built once.
     */
    public PopupWindow sizePopup;
    /**
     * Created lazily on the first voice-button click and reused, like sizePopup.
     */
    public PopupWindow voicePopup;
    public View sizePopupView;//视频尺寸弹窗视图
    public View voicePopupView;//声音配置弹窗视图
    public View bgmPopupView;//背景音乐弹窗视图
    public RecyclerView voiceRecycler;
    public VoiceConfigAdapter voiceAdapter;
    public MMKV kv;
    /**
     * Saved narrator name; reloaded from MMKV on submit, because the voice popup writes only to
     * the store and never updates this field.
     */
    public String speakingRole;
    /**
     * Background music id sent on submit; forced to 0 when the music switch is off.
     */
    public int bgmId;
    public String bgmName;
    public String videoSize;//视频大小
    /**
     * Music entries for the popup list; this class never assigns it, and toggleBgm and
     * onBgmItemClick check it for null or empty before indexing.
     */
    public List<BackgroundVoiceBean> bgmList;
    public BgmAdapter bgmAdapter;
    /**
     * Mirrors the "is_open_bgm" MMKV flag; toggleBgm updates both, and onBgmItemClick refuses
     * selections while it is false.
     */
    public boolean bgmOpen;//背景音乐是否开关
    public RecyclerView bgmRecycler;
    /**
     * Position of the chosen track in bgmList, persisted as "novel_selected_bgm_index" and reused
     * when the switch is turned back on.
     */
    public int bgmIndex;//背景音乐索引
    /**
     * Shared entry animation; it is reloaded each time initPopupAnimation runs, so every popup
     * plays whichever instance was loaded last.
     */
    public Animation popupAnimation;

    @Override
    public int getLayoutId() {
        return R.layout.activity_novel;
    }

    /**
     * Applies the theme status bar and loads the saved role, music name and video size; initView
     * reads these fields and kv, so they must be set before it runs.
     */
    @Override
    public void initPresenter() {
        StatusBarHelper.setStatusBarColor(this, R.color.app_theme_color, true);
        StatusBarHelper.initStatusBar(this);
        kv = MMKV.defaultMMKV();
        // MMKV decodeString returns null when the key was never written; initView guards each of
        // these three values with TextUtils.isEmpty.
        speakingRole = kv.decodeString("selected_speaking_role");//角色
        bgmName = kv.decodeString("novel_bgm");//背景音乐
        videoSize = kv.decodeString("selected_video_size");//视频大小
    }

    /**
     * Wires click listeners, the 1000-character limit and live counter, restores saved selections
     * into the summary texts, and starts the three list requests.
     */
    @Override
    public void initView() {
        binding.headLayout.titleText.setText("小说推文");
        binding.errorText.getPaint().setFakeBoldText(true);
        binding.hintText.getPaint().setFakeBoldText(true);
        binding.wordCountText.getPaint().setFakeBoldText(true);
        binding.clearText.getPaint().setFakeBoldText(true);
        binding.bgmText.getPaint().setFakeBoldText(true);
        binding.actionText.getPaint().setFakeBoldText(true);
        binding.timeText.getPaint().setFakeBoldText(true);
        binding.headLayout.backImage.setOnClickListener(this);
        binding.submitText.setOnClickListener(this);
        binding.clearText.setOnClickListener(this);
        binding.bgmText.setOnClickListener(this);
        binding.actionText.setOnClickListener(this);
        binding.iconImage.setOnClickListener(this);
        binding.saveText.setOnClickListener(this);
        binding.contentEdit.setNestedScrollView(binding.scrollView);
        //限制输入长度
        InputFilter lengthFilter = new InputFilter.LengthFilter(1000);
        binding.contentEdit.setFilters(new InputFilter[]{lengthFilter});
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: 25 characters gives "25/1000" (length 7), so index is 7 - 5 = 2 and the
                // spans cover just "25"; subtracting 5 strips the fixed "/1000" tail.
                String txt = String.format("%d/1000", s.length());
                // Non-empty text shows the submit button and colours the count with the tab
                // colour; empty text hides the button.
                if (s.length() > 0) {
                    int index = txt.length() - 5;
                    SpannableString spannableString = new SpannableString(txt);
                    spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.wordCountText.setText(spannableString);
                    spannableString.setSpan(new ForegroundColorSpan(binding.wordCountText.getResources().getColor(R.color.app_text_color_tab)), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.wordCountText.setText(spannableString);
                    binding.submitText.setVisibility(View.VISIBLE);
                } else {
                    // Empty input always formats as "0/1000", so a fixed span range of 0..1 covers
                    // exactly the single "0" digit.
                    SpannableString spannableString = new SpannableString(txt);
                    spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.wordCountText.setText(spannableString);
                    spannableString.setSpan(new ForegroundColorSpan(binding.wordCountText.getResources().getColor(R.color.app_color_cancel)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.wordCountText.setText(spannableString);
                    binding.submitText.setVisibility(View.GONE);
                }
            }
        });
        //角色
        if (!TextUtils.isEmpty(speakingRole)) {
            binding.timeText.setVisibility(View.VISIBLE);
            binding.timeText.setText(speakingRole);
        }
        //背景音乐
        bgmOpen = kv.decodeBool("is_open_bgm", false);//背景音乐开关
        // The track name is shown only when the switch is on and a name exists; toggleBgm clears
        // the name when switching off, so both checks are needed for a consistent summary.
        if (bgmOpen && !TextUtils.isEmpty(bgmName)) {
            binding.dateText.setVisibility(View.VISIBLE);
            binding.dateText.setText(bgmName);
        }
        if (!TextUtils.isEmpty(videoSize)) {
            binding.tipText.setText(videoSize);
        } else {
            // Falls back to showing 4:3, the same default that submit and the size popup use when
            // nothing is saved.
            binding.tipText.setText("4:3");
        }
        // Subtitles default to on when the flag has never been saved, matching the default read on
        // submit.
        binding.iconImage.setSelected(kv.decodeBool("is_open_caption", true));
        // The adapter is built with whatever the styles field holds at this point; row 0 is
        // highlighted initially, but no style id is saved until a row is clicked, so an untouched
        // list submits the MMKV default id 0.
        styleAdapter = new ImageStyleAdapter(styles);
        int styleSelectedPosition = 0;
        styleAdapter.selectedPosition = styleSelectedPosition;
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(styleAdapter);
        styleAdapter.setOnItemClickListener(this::onStyleItemClick);
        //查询图片风格
        AiApiRequests.getInstance();
        NovelImageStyleCallback imageStyleCallback = new NovelImageStyleCallback(NovelActivity.this);
        // Each of the three requests is queued on the shared Retrofit client with its own callback
        // that receives this activity, so results arrive asynchronously after initView returns.
        Call imageStyleCall = RetrofitClient.getInstance().getApiService().imageStyle();
        RetrofitClient.getInstance().enqueue(imageStyleCallback, imageStyleCall);
        //查询音频配置
        AiApiRequests.getInstance();
        NovelVoiceConfigCallback voiceConfigCallback = new NovelVoiceConfigCallback(NovelActivity.this);
        Call voiceConfigCall = RetrofitClient.getInstance().getApiService().voiceConfig();
        RetrofitClient.getInstance().enqueue(voiceConfigCallback, voiceConfigCall);
        //查询背景音乐
        AiApiRequests.getInstance();
        NovelBackgroundVoiceCallback backgroundVoiceCallback = new NovelBackgroundVoiceCallback(NovelActivity.this);
        Call backgroundVoiceCall = RetrofitClient.getInstance().getApiService().backgroundVoice();
        RetrofitClient.getInstance().enqueue(backgroundVoiceCallback, backgroundVoiceCall);
    }

    /**
     * Saves the clicked style's name and id to MMKV, then refreshes only the previous and new rows
     * so the highlight moves without rebinding the whole list.
     */
    public void onStyleItemClick(BaseQuickAdapter adapter, View view, final int position) {
        if (styles != null && styles.size() > 0) {
            String styleName = styles.get(position).getName();
            kv.encode("novel_image_style", styleName);
            int styleId = styles.get(position).getId();
            kv.encode("novel_image_style_id", styleId);
        }
        int old = styleAdapter.selectedPosition;
        // Skipping the refresh when the same row is clicked again avoids redundant rebinds; the
        // style values are still rewritten.
        if (old != position) {
            styleAdapter.selectedPosition = position;
            styleAdapter.notifyItemChanged(old);
            styleAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Dispatches every click registered in initView; each selection branch writes to MMKV so the
     * submit branch can read a consistent snapshot.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image://返回
                finish();
                break;
            case R.id.clear_text://清空
                binding.contentEdit.setText("");
                break;
            case R.id.action_text://音控配置
                showVoicePopup(v);
                break;
            case R.id.icon_image://是否显示字幕
                // Flips the subtitle icon and stores the new state, which submit sends as
                // show_subtitle.
                binding.iconImage.setSelected(!binding.iconImage.isSelected());
                kv.encode("is_open_caption", binding.iconImage.isSelected());
                break;
            case R.id.bgm_text://背景音乐
                showBgmPopup(v);
                break;
            case R.id.save_text://视频大小
                // The size popup and all its listeners are built only once; later clicks just show
                // the cached window.
                if (sizePopup == null) {
                    sizePopupView = LayoutInflater.from(this).inflate(R.layout.popup_video_size, null);
                    // The focusable flag (true) together with outside-touchable lets a tap outside
                    // the popup dismiss it.
                    sizePopup = new PopupWindow(sizePopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    sizePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    sizePopup.setAnimationStyle(R.style.PopupWindowAnimation);//加载动画
                    sizePopup.setOutsideTouchable(true);
                    sizePopup.setTouchable(true);
                    initPopupAnimation();
                    sizePopupView.findViewById(R.id.cancel_image).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sizePopup.dismiss();
                        }
                    });
                    ((TextView) sizePopupView.findViewById(R.id.ratio_text)).getPaint().setFakeBoldText(true);
                    //获取尺寸按钮
                    BLImageView[] buttons = new BLImageView[]{
                            sizePopupView.findViewById(R.id.ratio_btn_four_three),
                            sizePopupView.findViewById(R.id.ratio_btn_three_four),
                            sizePopupView.findViewById(R.id.ratio_btn_nine_sixteen),
                            sizePopupView.findViewById(R.id.ratio_btn_sixteen_nine),
                            sizePopupView.findViewById(R.id.ratio_btn_one_one)
                    };
                    // 获取比例文本
                    TextView[] ratioTexts = new TextView[]{
                            sizePopupView.findViewById(R.id.four_three),
                            sizePopupView.findViewById(R.id.three_four),
                            sizePopupView.findViewById(R.id.nine_sixteen),
                            sizePopupView.findViewById(R.id.sixteen_nine),
                            sizePopupView.findViewById(R.id.one_one)
                    };
                    // Both drawables use an 8dp corner radius; only the fill colour differs,
                    // marking which ratio button is chosen.
                    Drawable selectedDrawable = new DrawableCreator.Builder().setSolidColor(Color.parseColor("#FFA55A")).setCornersRadius(DensityUtil.dpToPx(8.0f)).build();
                    Drawable unSelectedDrawable = new DrawableCreator.Builder().setSolidColor(Color.parseColor("#FFFFFF")).setCornersRadius(DensityUtil.dpToPx(8.0f)).build();
                    // 选中和未选中状态的图标
                    int[] selectedDrawables = new int[]{
                            R.drawable.vector_four_three_xz,//选中
                            R.drawable.vector_three_four_xz,//选中
                            R.drawable.vector_nine_sixteen_xz,//选中
                            R.drawable.vector_sixteen_nine_xz,//选中
                            R.drawable.vector_one_one_xz//选中
                    };
                    int[] unSelectedDrawables = new int[]{
                            R.drawable.vector_four_three,
                            R.drawable.vector_three_four,
                            R.drawable.vector_nine_sixteen,
                            R.drawable.vector_sixteen_nine,
                            R.drawable.vector_one_one
                    };
                    // 设置初始选中状态
                    int ratioSelectedPosition = kv.decodeInt("selected_video_size_index", 0);
                    for (int i = 0; i < buttons.length; i++) {
                        buttons[i].setBackgroundDrawable(i == ratioSelectedPosition ? selectedDrawable : unSelectedDrawable);
                        buttons[i].setImageResource(i == ratioSelectedPosition ? selectedDrawables[i] : unSelectedDrawables[i]);
                        // The tag holds the button index, which onVideoSizeClick reads back to
                        // decide which button to highlight.
                        buttons[i].setTag(i); // 设置按钮索引标签
                        buttons[i].setOnClickListener(new NovelClickListener(this, buttons, selectedDrawable, unSelectedDrawable, selectedDrawables, unSelectedDrawables, ratioTexts, i));
                        // When no size was ever saved, 4:3 with index 0 is persisted and shown, so
                        // submit and later popups agree on the default.
                        if (TextUtils.isEmpty(videoSize)) {
                            kv.encode("selected_video_size", "4:3");
                            kv.encode("selected_video_size_index", 0);
                            binding.tipText.setText("4:3");
                        }
                    }
                    sizePopup.setOnDismissListener(new DialogAlphaResetListener(this));
                }
                // Popups anchor to the bottom of the root view with zero offsets, so each slides
                // up from the screen edge.
                sizePopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
                sizePopupView.startAnimation(popupAnimation);
                break;
            case R.id.submit_button_text://提交
                //标题
                String orignTitle = binding.inputEdit.getText().toString();
                //文本
                String orignContent = binding.contentEdit.getText().toString();
                // Title and content are both required; an empty one stops submission with a toast
                // before the VIP check.
                if (TextUtils.isEmpty(orignTitle) || TextUtils.isEmpty(orignContent)) {
                    ToastUtils.show("视频标题或者内容为空，请填写", Toast.LENGTH_SHORT);
                    return;
                }
                // Users who are not VIP are sent to the VIP screen and nothing is submitted.
                if (!AppUtils.isVip()) {
                    startActivity(VipActivity.class);
                    return;
                }
                //去除所有空白字符
                orignContent = orignContent.replaceAll("\\s", "");
                //风格
                int styleId = kv.decodeInt("novel_image_style_id");
                //角色
                speakingRole = kv.decodeString("selected_speaking_role");//角色
                int speakingRoleId = kv.decodeInt("selected_speaking_role_id");
                // When no narrator has been saved, the first voice config's name and id are used
                // and then persisted, so later submits reuse the same choice.
                if (TextUtils.isEmpty(speakingRole)) {
                    if (voiceConfigs != null && voiceConfigs.size() > 0) {
                        VoiceConfigBean voiceConfigBean = voiceConfigs.get(0);
                        speakingRole = voiceConfigBean.getName();
                        speakingRoleId = voiceConfigBean.getId();
                    }
                }
                kv.encode("selected_speaking_role", speakingRole);
                kv.encode("selected_speaking_role_id", speakingRoleId);
                // The saved speed index picks from speeds by position; index 1 (the default) sends
                // "1.0x" and index 3 sends "1.5x", matching the five speed labels in the voice
                // popup.
                int speedPosition = kv.decodeInt("selected_speaking_index", 1);
                String[] speeds = new String[]{"0.5x", "1.0x", "1.2x", "1.5x", "2.0x"};
                if (kv.decodeBool("is_open_bgm", false)) {//背景音乐开关
                    bgmId = kv.decodeInt("novel_bgm_id");//背景音乐
                } else {
                    bgmId = 0;
                }
                boolean showSubtitle = kv.decodeBool("is_open_caption", true);
                String imageRatio = kv.decodeString("selected_video_size", "4:3");
                // Writing the ratio back ensures "4:3" is stored once the default has been used.
                kv.encode("selected_video_size", imageRatio);
                //请求拆分任务
                AiApiRequests.getInstance();
                NovelSplitTaskCallback splitTaskCallback = new NovelSplitTaskCallback(NovelActivity.this, orignTitle);
                HashMap<String, Object> params = new HashMap<>();
                params.put("title", orignTitle);
                params.put("orig_content", orignContent);
                params.put("ai_image_style_id", styleId);
                params.put("voice_config_id", speakingRoleId);
                params.put("background_voice_id", bgmId);
                // The subtitle flag is sent as the string "true" or "false", not as a JSON
                // boolean.
                params.put("show_subtitle", String.valueOf(showSubtitle));
                params.put("image_ratio", imageRatio);
                params.put("voice_speed", speeds[speedPosition]);
                // All fields are combined into one JSON string with Gson and wrapped in
                // SplitTaskRequest; the title also goes to the callback.
                String json = new Gson().toJson(params);
                SplitTaskRequest splitTaskRequest = new SplitTaskRequest(json);
                Call splitTaskCall = RetrofitClient.getInstance().getApiService().splitTask(splitTaskRequest);
                RetrofitClient.getInstance().enqueue(splitTaskCallback, splitTaskCall);
                break;
            default:
                break;
        }
    }

    /**
     * 视频尺寸按钮点击，更新选中样式并保存所选比例
     */
    public void onVideoSizeClick(BLImageView[] buttons, Drawable selectedDrawable, Drawable unSelectedDrawable, int[] selectedDrawables, int[] unSelectedDrawables, TextView[] ratioTexts, int index, View view) {
        // The highlight follows the tag index, while the saved text comes from ratioTexts at the
        // index argument; the caller must pass the same button position for both.
        int clickedIndex = (int) view.getTag();
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setBackgroundDrawable(i == clickedIndex ? selectedDrawable : unSelectedDrawable);
            buttons[i].setImageResource(i == clickedIndex ? selectedDrawables[i] : unSelectedDrawables[i]);
        }
        videoSize = ratioTexts[index].getText().toString();
        // A blank ratio label falls back to "4:3" and index 0 is stored, although the buttons have
        // already been highlighted for the clicked index.
        if (TextUtils.isEmpty(videoSize)) {
            videoSize = "4:3";
            clickedIndex = 0;
        }
        kv.encode("selected_video_size", videoSize);
        kv.encode("selected_video_size_index", clickedIndex);
        // Updating tipText keeps the summary line in step with the stored ratio without reopening
        // the screen.
        binding.tipText.setText(videoSize);
    }

    /**
     * Loads the slide-in animation into the shared field and dims the window to 20% opacity when
     * the animation ends; the voice and music dismiss handlers restore opacity to 1.
     */
    public final void initPopupAnimation() {
        popupAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_menu_bottombar);
        popupAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //背景变暗
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Setting alpha on the window's LayoutParams only takes effect once setAttributes
                // is called with them.
                lp.alpha = 0.2f;
                getWindow().setAttributes(lp);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Unlike the size and voice popups, this one is inflated and built again on every call, so the
     * list and switch always reflect the current bgmOpen, bgmIndex and bgmList.
     */
    private void showBgmPopup(View view) {
        bgmPopupView = LayoutInflater.from(this).inflate(R.layout.popup_bgm_setting, null);
        PopupWindow bgmPopup = new PopupWindow(bgmPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        bgmPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bgmPopup.setAnimationStyle(R.style.PopupWindowAnimation);//加载动画
        bgmPopup.setOutsideTouchable(true);
        bgmPopup.setTouchable(true);
        initPopupAnimation();
        bgmPopupView.findViewById(R.id.cancel_image).setOnClickListener(v -> {
            bgmPopup.dismiss();
        });
        TextView bgmText = bgmPopupView.findViewById(R.id.bgm_text);
        bgmText.getPaint().setFakeBoldText(true);
        // The saved track index is used both to highlight the row and to choose which track
        // toggleBgm records when the switch is turned on.
        bgmIndex = kv.decodeInt("novel_selected_bgm_index", 0);
        BLImageView voiceBgmIcon = bgmPopupView.findViewById(R.id.icon_image);
        voiceBgmIcon.setSelected(bgmOpen);//是否播放背景音乐
        voiceBgmIcon.setOnClickListener(v -> {
            toggleBgm(voiceBgmIcon, v);
        });
        bgmRecycler = bgmPopupView.findViewById(R.id.bgm_recycler);
        bgmAdapter = new BgmAdapter(this, bgmList);
        // With the switch off, selectedPosition -1 leaves no row highlighted; with it on, the
        // saved row is highlighted and scrolled into view.
        if (bgmOpen) {
            bgmAdapter.selectedPosition = bgmIndex;
            // The scroll is posted so it runs after the RecyclerView has its layout manager and
            // adapter, which are attached only below.
            bgmRecycler.post(() -> bgmRecycler.scrollToPosition(bgmIndex));
        } else {
            bgmAdapter.selectedPosition = -1;
        }
        bgmRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Adds the 12dp spacing only if no decoration is present, so repeated setup never stacks
        // spacing.
        if (bgmRecycler.getItemDecorationCount() == 0) {
            bgmRecycler.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtil.dpToPx(12), false));
        }
        bgmRecycler.setAdapter(bgmAdapter);
        bgmAdapter.setOnItemClickListener(this::onBgmItemClick);
        // Dismissing restores window opacity and stops any track preview.
        bgmPopup.setOnDismissListener(this::onBgmPopupDismiss);
        // 显示弹窗
        if (!bgmPopup.isShowing()) {
            bgmPopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            bgmPopupView.startAnimation(popupAnimation);
        }
    }

    /**
     * 背景音乐开关切换
     *
     * @param voiceBgmIcon 开关按钮
     * @param v            被点击的视图
     */
    public void toggleBgm(BLImageView voiceBgmIcon, View v) {
        // 获取当前按钮状态的反向值
        boolean isOpen = !voiceBgmIcon.isSelected();
        // 更新按钮状态
        voiceBgmIcon.setSelected(isOpen);
        // 保存按钮状态到 MMKV
        kv.encode("is_open_bgm", isOpen);
        // Turning on reselects the remembered track and saves its name and id; turning off clears
        // the summary text and stores an empty name with id 0.
        if (isOpen) {
            bgmAdapter.selectedPosition = bgmIndex;
            bgmRecycler.post(() -> bgmRecycler.scrollToPosition(bgmIndex));
            if (bgmList != null) {
                if (bgmList.size() > 0) {
                    // Reads bgmList at the saved bgmIndex; the null and size checks only rule out
                    // an absent or empty list.
                    binding.dateText.setText(bgmList.get(bgmIndex).getName());
                    binding.dateText.setVisibility(View.VISIBLE);
                    kv.encode("novel_bgm", bgmList.get(bgmIndex).getName());
                    kv.encode("novel_bgm_id", bgmList.get(bgmIndex).getId());
                }
            }
        } else {
            bgmAdapter.selectedPosition = -1;
            binding.dateText.setText("");
            binding.dateText.setVisibility(View.GONE);
            kv.encode("novel_bgm", "");
            kv.encode("novel_bgm_id", 0);
        }
        // A full refresh is used because the highlight may appear or disappear without a known
        // previous row.
        bgmAdapter.notifyDataSetChanged();
        // The field is updated last, after the store, so onBgmItemClick sees the new switch state
        // on the next tap.
        bgmOpen = isOpen;
    }

    /**
     * bgm列表项点击
     *
     * @param adapter  列表适配器
     * @param view     被点击的视图
     * @param position 点击位置
     */
    public void onBgmItemClick(BaseQuickAdapter adapter, View view, final int position) {
        // Selecting a track is allowed only while the switch is on; otherwise a toast asks the
        // user to turn it on and nothing changes.
        if (bgmOpen) {
            if (bgmList != null && bgmList.size() > 0) {
                bgmName = bgmList.get(position).getName();
                binding.dateText.setText(bgmName);
                binding.dateText.setVisibility(View.VISIBLE);
                kv.encode("novel_bgm", bgmName);
                // The index, name and id are all persisted so the popup, the summary line and
                // submit can each restore the same choice.
                kv.encode("novel_selected_bgm_index", position);
                bgmIndex = position;
                bgmId = bgmList.get(position).getId();
                kv.encode("novel_bgm_id", bgmId);
            }
            int old = bgmAdapter.selectedPosition;
            // Any preview is stopped before the highlight moves to another row.
            bgmAdapter.stopPlayback();
            if (old != position) {
                bgmAdapter.selectedPosition = position;
                bgmAdapter.notifyItemChanged(old);
                bgmAdapter.notifyItemChanged(position);
            }
        } else {
            ToastUtils.show("请打开背景音乐开关", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Restores full window opacity after the popup's dimming and stops the music preview; the null
     * check covers a dismiss before any adapter exists.
     */
    public void onBgmPopupDismiss() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
        if (bgmAdapter != null) {
            bgmAdapter.stopPlayback();
        }
    }

    /**
     * Builds the voice popup once, with speed choices and the narrator list, and then only
     * re-shows it; all selections are written to MMKV immediately.
     */
    private void showVoicePopup(View view) {
        if (voicePopup == null) {
            voicePopupView = LayoutInflater.from(this).inflate(R.layout.popup_voice_setting, null);
            voicePopup = new PopupWindow(voicePopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            voicePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            voicePopup.setAnimationStyle(R.style.PopupWindowAnimation);//加载动画
            voicePopup.setOutsideTouchable(true);
            voicePopup.setTouchable(true);
            initPopupAnimation();
            voicePopupView.findViewById(R.id.cancel_image).setOnClickListener(v -> {
                voicePopup.dismiss();
            });
            TextView roleText = voicePopupView.findViewById(R.id.role_text);
            roleText.getPaint().setFakeBoldText(true);
            TextView speakText = voicePopupView.findViewById(R.id.speking_text);
            speakText.getPaint().setFakeBoldText(true);
            voiceRecycler = voicePopupView.findViewById(R.id.voice_recycler);
            TextView slowText = voicePopupView.findViewById(R.id.slow_text);
            TextView slowNormalText = voicePopupView.findViewById(R.id.slow_normal_text);
            TextView normalText = voicePopupView.findViewById(R.id.normal_text);
            TextView fastNormalText = voicePopupView.findViewById(R.id.fast_normal_text);
            TextView fastText = voicePopupView.findViewById(R.id.fast_text);
            BLTextView slowTextSelected = voicePopupView.findViewById(R.id.slow_text_selected);
            BLTextView slowNormalTextSelected = voicePopupView.findViewById(R.id.slow_normal_text_selected);
            BLTextView normalTextSelected = voicePopupView.findViewById(R.id.normal_text_selected);
            BLTextView fastNormalTextSelected = voicePopupView.findViewById(R.id.fast_normal_text_selected);
            BLTextView fastTextSelected = voicePopupView.findViewById(R.id.fast_text_selected);
            // 语速数组
            TextView[] speeds = new TextView[]{slowText, slowNormalText, normalText, fastNormalText, fastText};
            BLTextView[] speedsSelected = new BLTextView[]{slowTextSelected, slowNormalTextSelected, normalTextSelected, fastNormalTextSelected, fastTextSelected};
            // 语速数组背景
            Drawable speedDrawable = new DrawableCreator.Builder()
                    .setCornersRadius(DensityUtil.dpToPx(4.0f))
                    .setSolidColor(Color.parseColor("#FFFFFF"))
                    .build();
            Drawable speedDrawableSelected = new DrawableCreator.Builder()
                    .setSolidColor(Color.parseColor("#F3F5F7"))
                    .build();
            // Speed index 1 is the default, the same default submit uses when mapping it to
            // "1.0x".
            int selectedSpeedPosition = kv.decodeInt("selected_speaking_index", 1);
            for (int i = 0; i < speeds.length; i++) {
                speeds[i].setTextColor(Color.parseColor(i == selectedSpeedPosition ? "#202020" : "#5B5A59"));
                speeds[i].getPaint().setFakeBoldText(i == selectedSpeedPosition);
                speedsSelected[i].getPaint().setFakeBoldText(i == selectedSpeedPosition);
                // 设置选中样式
                if (i == selectedSpeedPosition) {
                    speedsSelected[i].setBackgroundResource(R.drawable.vector_speak_select_icon);
                } else {
                    speedsSelected[i].setBackground(null);
                }
                speedsSelected[i].setVisibility(i == selectedSpeedPosition ? View.VISIBLE : View.INVISIBLE);
                // 设置点击事件
                speeds[i].setTag(i); // 设置标签为按钮索引
                // Each label's tag holds its index; a click restyles all five labels and saves
                // only the index, which submit turns into a speed string.
                speeds[i].setOnClickListener(v -> {
                    int clickedIndex = (int) v.getTag(); // 获取点击按钮的索引
                    for (int j = 0; j < speeds.length; j++) {
                        speeds[j].setTextColor(Color.parseColor(j == clickedIndex ? "#202020" : "#5B5A59"));
                        speeds[j].getPaint().setFakeBoldText(j == clickedIndex);
                        speedsSelected[j].getPaint().setFakeBoldText(j == clickedIndex);
                        // 更新选中样式
                        if (j == clickedIndex) {
                            speedsSelected[j].setBackgroundResource(R.drawable.vector_speak_select_icon);
                        } else {
                            speedsSelected[j].setBackground(null);
                        }
                        speedsSelected[j].setVisibility(j == clickedIndex ? View.VISIBLE : View.INVISIBLE);
                    }
                    // 保存选中索引到 MMKV
                    kv.encode("selected_speaking_index", clickedIndex);
                });
            }
            voiceAdapter = new VoiceConfigAdapter(this, voiceConfigs);
            // The saved narrator row is highlighted and scrolled to, using the same post technique
            // as the music list.
            int position = kv.decodeInt("selected_speaking_role_index", 0);
            voiceAdapter.selectedPosition = position;
            voiceRecycler.post(() -> voiceRecycler.scrollToPosition(position));
            voiceRecycler.setLayoutManager(new LinearLayoutManager(this));
            // Added only once, because this block runs only when the popup is first created.
            voiceRecycler.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtil.dpToPx(12), false));
            voiceRecycler.setAdapter(voiceAdapter);
            voiceAdapter.setOnItemClickListener(this::onVoiceItemClick);
            voicePopup.setOnDismissListener(this::onVoicePopupDismiss);
        }
        voicePopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        voicePopupView.startAnimation(popupAnimation);
    }

    /**
     * 声音配置列表项点击
     *
     * @param adapter  列表适配器
     * @param view     被点击的视图
     * @param position 点击位置
     */
    public void onVoiceItemClick(BaseQuickAdapter adapter, View view, final int position) {
        // Saves the narrator name, index and id and shows the name on the main screen; the id is
        // what submit sends as voice_config_id.
        if (voiceConfigs != null && voiceConfigs.size() > 0) {
            String voiceName = voiceConfigs.get(position).getName();
            binding.timeText.setText(voiceName);
            binding.timeText.setVisibility(View.VISIBLE);
            kv.encode("selected_speaking_role", voiceName);
            kv.encode("selected_speaking_role_index", position);
            int voiceId = voiceConfigs.get(position).getId();
            kv.encode("selected_speaking_role_id", voiceId);
        }
        // Stops any voice preview before the selection changes, then refreshes only the old and
        // new rows.
        voiceAdapter.stopPlayback();
        int old = voiceAdapter.selectedPosition;
        if (old != position) {
            voiceAdapter.selectedPosition = position;
            voiceAdapter.notifyItemChanged(old);
            voiceAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Restores window opacity and halts any voice preview when the popup closes.
     */
    public void onVoicePopupDismiss() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
        if (voiceAdapter != null) {
            voiceAdapter.stopPlayback();
        }
    }
}
