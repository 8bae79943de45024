/*
 * Lets a user write a prompt, pick a style and an image ratio, and start a remote image
 * generation. An incoming AiDrawBean pre-fills the form through applyDraw, and a create flag can
 * make it generate straight away. loadStyles fetches the style list and puts a local "smart" entry
 * at its head. generate checks the prompt, login, VIP status and a one-time free-use flag in MMKV
 * before it shows a loading dialog and sends the request with a CreatePaintingCallback. The
 * styleId, styleToken and imageRatio fields hold the current choice and are shared by the click
 * handlers, the style list and the request.
 */
package com.zenlano.ai.painting.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AiDrawBean;
import com.zenlano.ai.painting.bean.AiDrawStyleBean;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.databinding.ActivityCreatePaintingBinding;
import com.zenlano.ai.painting.ui.adapter.DrawStyleAdapter;
import com.noober.background.drawable.DrawableCreator;
import com.tencent.mmkv.MMKV;

import com.blankj.utilcode.util.SizeUtils;

import network.AiApiRequests;
import network.ApiCallback;
import app.painting.callback.CreatePaintingCallback;
import app.painting.callback.CreatePaintingItemClickListener;
import app.painting.ai.core.ui.helpers.PromptTextWatcher;
import app.ai.painting.core.util.KeyboardHelper;
import com.zenlano.ai.painting.utils.StatusBarHelper;
import com.zenlano.ai.painting.utils.ToastUtils;
import app.painting.ai.core.widget.dialog.LoadingDialog;
import app.support.helper.common.CommonHelper;
import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Response;

public class CreatePaintingActivity extends BaseActivity<ActivityCreatePaintingBinding> implements View.OnClickListener {
    public String prompt;
    /**
     * -1 matches the synthetic "smart" entry that loadStyles puts at position 0, so it also stands
     * for "no server style chosen".
     */
    public int styleId = -1;
    public String styleToken;
    /**
     * Holds one of the three Chinese ratio labels set in onClick, and is sent as-is to the draw
     * request; portrait is the default.
     */
    public String imageRatio = "竖图";
    /**
     * Created lazily in generate and reused for later requests.
     */
    public LoadingDialog generatingDialog;
    public AiDrawBean aiDrawBean;
    public List<AiDrawStyleBean> styles;
    public DrawStyleAdapter styleAdapter;
    public KeyboardHelper keyboardHelper;
    public MMKV cache;
    /**
     * Read only from the launching intent; onNewIntent does not update it, so it keeps its first
     * value.
     */
    public boolean createMode;

    /**
     * Five sample prompts, one of which the random-prompt button picks.
     */
    public final String[] samplePrompts = {
            "一个女人，天使，站立歪着头，露着双肩",
            "小精灵，锁骨，黑色上衣，单手叉腰",
            "一个女人，白色连衣裙，星空下",
            "黄昏，教室，女性，看书，jk制服",
            "麦田，雨中，精灵，玩耍，赤脚，面向镜头"
    };

    // 关闭加载框
    public static void dismissLoadingDialog(CreatePaintingActivity activity) {
        // Checks isShowing so that a dialog which was never created or is already hidden is left
        // alone.
        Dialog dialog = activity.generatingDialog;
        if (dialog != null && dialog.isShowing()) {
            activity.generatingDialog.dismiss();
        }
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setStatusBarColor(this, R.color.translucent, true);
        StatusBarHelper.setLightMode(this);
        cache = MMKV.defaultMMKV();
        // The extra key is "date"; onNewIntent reads the same key, and a null result makes
        // applyDraw do nothing.
        aiDrawBean = (AiDrawBean) getIntent().getSerializableExtra("date");
        createMode = getIntent().getBooleanExtra("create", false);
    }

    @Override
    public void initView() {
        keyboardHelper = new KeyboardHelper(this);
        binding.coverImage.setOnClickListener(this);
        binding.styleButton.setOnClickListener(this);
        binding.tagButtonOne.setOnClickListener(this);
        binding.tagButtonThree.setOnClickListener(this);
        binding.tagButtonTwo.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        // Runs onClick for the portrait button so that its styling and imageRatio start out in the
        // selected state; applyDraw may switch to another ratio right after.
        binding.tagButtonThree.callOnClick();
        binding.promptInput.addTextChangedListener(new PromptTextWatcher(this));
        // Once the text has more lines than maxLines, stops the parent from stealing the gesture
        // so the field can scroll itself, and hands control back on ACTION_UP; returning false
        // keeps normal EditText touch handling.
        binding.promptInput.setOnTouchListener((v, event) -> {
            boolean isOver = binding.promptInput.getLineCount() > binding.promptInput.getMaxLines();
            if ((v.getId() == R.id.prompt_input) && isOver) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });
        // applyDraw runs first so that styleId is already set when the async style response checks
        // it.
        applyDraw();
        loadStyles();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_painting;
    }

    public final void loadStyles() {
        // Each call builds a new adapter and layout manager, so a repeat call from onNewIntent
        // replaces the list instead of adding to it.
        AiApiRequests.getInstance().requestAiStyles(new ApiCallback<BaseResponseBean<List<AiDrawStyleBean>>>() {
            @Override
            public void onSuccessResponse(Call<BaseResponseBean<List<AiDrawStyleBean>>> call, Response<BaseResponseBean<List<AiDrawStyleBean>>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    styles = response.body().getData();
                    // Synthetic "smart" entry with id -1 and an empty token; its logo is a
                    // drawable resource id stored as text.
                    AiDrawStyleBean bean = new AiDrawStyleBean();
                    bean.setId(-1);
                    bean.setLogo(String.valueOf(R.drawable.ic_style_smart));
                    bean.setMeta_configs_token("");
                    bean.setName("智能");
                    // Inserting at index 0 shifts every server style down by one, so the search
                    // below runs on the shifted list; server item 0 ends up at position 1.
                    styles.add(0, bean);
                    styleAdapter = new DrawStyleAdapter(styles);
                    binding.styleList.setLayoutManager(new GridLayoutManager(CreatePaintingActivity.this, 2, GridLayoutManager.HORIZONTAL, false));
                    binding.styleList.setAdapter(styleAdapter);
                    styleAdapter.setOnItemClickListener(new CreatePaintingItemClickListener(CreatePaintingActivity.this));
                    // With the default -1 no entry is marked, and the adapter keeps whatever
                    // selection it starts with.
                    if (styleId != -1) {
                        for (int i = 0; i < styles.size(); i++) {
                            if (styles.get(i).getId() == styleId) {
                                styleAdapter.setSelectedPosition(i);
                                binding.styleList.scrollToPosition(i);
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onErrorResponse(Call<BaseResponseBean<List<AiDrawStyleBean>>> call, Response<BaseResponseBean<List<AiDrawStyleBean>>> response) {

            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {

            }
        });
    }

    public final Drawable selectedBackground() {
        // Orange fill with 8dp corners, built by CommonHelper from the builder it is given.
        return CommonHelper.buildSolidDrawable("#FFA55A", new DrawableCreator.Builder().setCornersRadius(SizeUtils.dp2px(8F)));
    }

    public final Drawable unselectedBackground() {
        // White fill with a 1dp light-grey border and the same 8dp corners as the selected
        // background.
        return new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(8F))
                .setSolidColor(Color.parseColor("#FFFFFF"))
                .setStrokeWidth(SizeUtils.dp2px(1F))
                .setStrokeColor(Color.parseColor("#D9D9D9"))
                .build();
    }

    /**
     * Each of the three ratio buttons has a setter like this one, which swaps the background, text
     * colour and left icon between the selected and the plain look.
     */
    public final void setSquareSelected(boolean isSelected) {
        if (isSelected) {
            binding.tagButtonOne.setBackground(selectedBackground());
            binding.tagButtonOne.setTextColor(Color.parseColor("#FFFFFF"));
            Drawable drawable = getResources().getDrawable(R.drawable.ic_ratio_square_selected);
            binding.tagButtonOne.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            binding.tagButtonOne.setBackground(unselectedBackground());
            binding.tagButtonOne.setTextColor(Color.parseColor("#202020"));
            Drawable drawable = getResources().getDrawable(R.drawable.ic_ratio_square);
            binding.tagButtonOne.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    public final void setLandscapeSelected(boolean isSelected) {
        if (isSelected) {
            binding.tagButtonTwo.setBackground(selectedBackground());
            binding.tagButtonTwo.setTextColor(Color.parseColor("#FFFFFF"));
            Drawable drawable = getResources().getDrawable(R.drawable.ic_ratio_landscape_selected);
            binding.tagButtonTwo.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            binding.tagButtonTwo.setBackground(unselectedBackground());
            binding.tagButtonTwo.setTextColor(Color.parseColor("#202020"));
            Drawable drawable = getResources().getDrawable(R.drawable.ic_ratio_landscape);
            binding.tagButtonTwo.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    public final void setPortraitSelected(boolean isSelected) {
        if (isSelected) {
            binding.tagButtonThree.setBackground(selectedBackground());
            binding.tagButtonThree.setTextColor(Color.parseColor("#FFFFFF"));
            Drawable drawable = getResources().getDrawable(R.drawable.ic_ratio_portrait_selected);
            binding.tagButtonThree.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            binding.tagButtonThree.setBackground(unselectedBackground());
            binding.tagButtonThree.setTextColor(Color.parseColor("#202020"));
            Drawable drawable = getResources().getDrawable(R.drawable.ic_ratio_portrait);
            binding.tagButtonThree.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a finger-down outside the focused EditText's on-screen bounds, drops focus and hides
        // the keyboard; the event is then passed on as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                // 如果手指按下的点不在EditText的可视范围之内
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    // Turning focusable off clears the current focus; turning focus-in-touch-mode
                    // back on makes the field focusable again, so a later tap can focus it.
                    view.setFocusable(false);
                    view.setFocusableInTouchMode(true);
                    keyboardHelper.hideKeyboard((EditText) view);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Each code selects one button and clears the other two: 11 selects square, 169 landscape and
     * 916 portrait; any other code changes nothing.
     */
    public final void updateRatioSelection(int tag) {
        switch (tag) {
            case 11:
                setSquareSelected(true);
                setPortraitSelected(false);
                setLandscapeSelected(false);
                break;
            case 169:
                setSquareSelected(false);
                setPortraitSelected(false);
                setLandscapeSelected(true);
                break;
            case 916:
                setSquareSelected(false);
                setPortraitSelected(true);
                setLandscapeSelected(false);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Handles back, random prompt, the three ratio buttons and label_home; clicks from views
        // with any other id do nothing.
        switch (v.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.random_prompt_button:
                String text = "";
                if (samplePrompts != null) {
                    Random random = new Random();
                    // Picks one of the five samples at random and puts the cursor after its last
                    // character.
                    int randomIndex = random.nextInt(samplePrompts.length);
                    text = samplePrompts[randomIndex];
                }
                binding.promptInput.setText(text);
                binding.promptInput.setSelection(text.length());
                break;
            case R.id.tag_button_three:
                imageRatio = "竖图";
                updateRatioSelection(916);
                break;
            case R.id.tag_button_two:
                imageRatio = "横图";
                updateRatioSelection(169);
                break;
            case R.id.tag_button_one:
                imageRatio = "正方形";
                updateRatioSelection(11);
                break;
            case R.id.label_home:
                // A tap that AppUtils reports as a rapid repeat is dropped, which keeps a double
                // tap from sending two requests.
                if (AppUtils.isRapidRepeat()) return;
                generate();
                break;
        }
    }

    public final void generate() {
        // Checks run in a fixed order and each one returns early: empty prompt shows a toast, no
        // login opens the login screen, then the two VIP gates follow.
        prompt = binding.promptInput.getText().toString();
        if (TextUtils.isEmpty(prompt)) {
            ToastUtils.show("描述词不能为空", Toast.LENGTH_LONG);
            return;
        }
        if (!AppUtils.hasLoginCache()) {
            startActivity(LoginActivity.class);
            return;
        }
        // When MainActivity.priceHigher is 2 or 3, a non-VIP user is sent to the VIP screen on
        // every try, not just after the free use.
        if ((MainActivity.priceHigher == 2 || MainActivity.priceHigher == 3)
                && !AppUtils.isVip()) {
            startActivity(VipActivity.class);
            return;
        }
        // Example: on a non-VIP user's first request the flag is false, so the request goes ahead
        // and sets it; on the second request the flag is true and the VIP screen opens instead.
        if (!AppUtils.isVip()
                && cache.decodeBool("CACHE_OPERATE_FREE", false)) {
            //跳转至购买会员页
            startActivity(VipActivity.class);
            return;
        }
        // Posts a close event on the default EventBus before the request starts.
        CommonHelper.postEvent("EVENT_CLOSE_PAINTING_DETAIL_ACTIVITY", null, EventBus.getDefault());
        if (generatingDialog == null) {
            generatingDialog = new LoadingDialog(this);
        }
        if (!generatingDialog.isShowing()) {
            generatingDialog.show();
        }
        // Needs a logged-in current user; the login check above returns early when no login is
        // cached.
        long uid = AppUtils.currentUser.getId();
        String isVip = AppUtils.isVip() ? "yes" : "on";
        AiApiRequests.getInstance().requestSinkinDrawImage(prompt, styleId, styleToken, imageRatio, uid, isVip, new CreatePaintingCallback(this));
        // The flag is set after any request, VIP or not, so the free use counts as spent either
        // way.
        if (!cache.decodeBool("CACHE_OPERATE_FREE", false)) {
            cache.encode("CACHE_OPERATE_FREE", true);
        }
    }

    public final void applyDraw() {
        if (aiDrawBean == null) {
            return;
        }
        // Overwrites the prompt field, and the style too when the bean carries one; with no style
        // in the bean the earlier styleId and token are kept.
        binding.promptInput.setText(aiDrawBean.getPrompt());
        if (aiDrawBean.getAi_image_style() != null) {
            styleId = aiDrawBean.getAi_image_style().getId();
            styleToken = aiDrawBean.getAi_image_style().getMeta_configs_token();
        }
        imageRatio = aiDrawBean.getImage_ratio();
        String ratio = aiDrawBean.getImage_ratio();
        // Makes a null ratio an empty string, because switching on a null String throws. An
        // unknown or empty ratio clicks portrait, the default.
        if (TextUtils.isEmpty(ratio)) {
            ratio = "";
        }
        switch (ratio) {
            case "正方形":
                binding.tagButtonOne.callOnClick();
                break;
            case "横图":
                binding.tagButtonTwo.callOnClick();
                break;
            case "竖图":
            default:
                // The fall-through from "竖图" to default means any unknown label also selects
                // portrait.
                binding.tagButtonThree.callOnClick();
                break;
        }

        // Posting runs generate after the current UI work, once the prompt text and ratio click
        // above have taken effect.
        binding.getRoot().post(() -> {
            if (createMode) {
                generate();
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Swaps in the new bean, then re-applies it and reloads styles so the selection can
            // match its style id.
            aiDrawBean = (AiDrawBean) intent.getSerializableExtra("date");
            applyDraw();
            loadStyles();
        }
    }

}
