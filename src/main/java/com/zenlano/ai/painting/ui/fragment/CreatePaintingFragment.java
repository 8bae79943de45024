/*
 * Collects a prompt, a drawing style and an aspect ratio, then sends a drawing request for the
 * logged-in user. The three ratio buttons act as one choice: onClick stores the ratio string in
 * imageRatio, and updateRatioSelection restyles all three buttons. updateData fills the form from
 * an AiDrawBean, and initView also requests the style list through Retrofit with a
 * DrawStyleCallback. submit checks the prompt, the login, the VIP rules and a stored free-use
 * flag. It then shows a LoadingDialog and hands the request to AiApiRequests with a
 * DrawImageCallback; dismissLoading lets callbacks close that dialog.
 */
package com.zenlano.ai.painting.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.zenlano.ai.painting.BaseFragment;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AiDrawBean;
import com.zenlano.ai.painting.bean.AiDrawStyleBean;
import com.zenlano.ai.painting.databinding.FragmentCreatePaintingBinding;
import com.zenlano.ai.painting.ui.activity.LoginActivity;
import com.zenlano.ai.painting.ui.activity.MainActivity;
import com.zenlano.ai.painting.ui.activity.VipActivity;
import com.zenlano.ai.painting.ui.adapter.DrawStyleAdapter;
import com.noober.background.drawable.DrawableCreator;
import com.tencent.mmkv.MMKV;

import app.support.helper.common.CommonHelper;
import com.blankj.utilcode.util.SizeUtils;
import network.AiApiRequests;
import network.RetrofitClient;
import app.painting.ui.helpers.CreatePaintingRefreshTask;
import app.painting.ai.core.ui.helpers.PromptTextWatcher;
import app.painting.ui.helpers.DrawStyleCallback;
import app.painting.ui.helpers.DrawImageCallback;
import app.ai.painting.core.util.KeyboardHelper;
import com.zenlano.ai.painting.utils.ToastUtils;
import app.painting.ai.core.widget.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import app.util.AppUtils;

import java.util.List;
import java.util.Random;

import retrofit2.Call;

public class CreatePaintingFragment extends BaseFragment<FragmentCreatePaintingBinding> implements View.OnClickListener {

    /**
     * Set in initPresenter. submit reads and writes the CACHE_OPERATE_FREE flag through it.
     */
    public MMKV kvStore;

    public DrawStyleAdapter styleAdapter;
    public LoadingDialog loadingDialog;
    public KeyboardHelper keyboardHelper;

    //描述词
    public String prompt;

    //风格ID
    public String styleToken;
    /**
     * -1 means no style has been taken from a bean. submit sends whatever value is held, together
     * with styleToken, which stays null in that case.
     */
    public int styleId = -1;

    //图片比例
    public String imageRatio = "竖图";

    //数据源
    public AiDrawBean drawBean;
    public boolean editMode;
    public List<AiDrawStyleBean> styleList;


    /**
     * The prompt_button branch of onClick copies one of these into the prompt at random.
     */
    public final String[] samplePrompts = {
            "一个女人，天使，站立歪着头，露着双肩",
            "小精灵，锁骨，黑色上衣，单手叉腰",
            "一个女人，白色连衣裙，星空下",
            "黄昏，教室，女性，看书，jk制服",
            "麦田，雨中，精灵，玩耍，赤脚，面向镜头"
    };


    public CreatePaintingFragment() {

    }

    /**
     * Used when opening the form with existing data. drawBean reaches the views only later, when
     * initView calls updateData.
     */
    public CreatePaintingFragment(AiDrawBean drawBean, boolean editMode) {
        this.drawBean = drawBean;
        this.editMode = editMode;
    }

    // Gives helper classes access to the binding
    public static Object bindingOf(CreatePaintingFragment fragment) {
        return fragment.mDataBinding;
    }

    /**
     * Does nothing when no dialog was ever created or it is already hidden, so callbacks can call
     * it after any outcome.
     */
    public static void dismissLoading(CreatePaintingFragment fragment) {
        Dialog dialog = fragment.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            fragment.loadingDialog.dismiss();
        }
    }


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_create_painting;
    }

    @Override
    public void initPresenter() {
        kvStore = MMKV.defaultMMKV();
    }

    @Override
    public void initView() {
        keyboardHelper = new KeyboardHelper(mContext);
        mDataBinding.submitButton.setOnClickListener(this);
        mDataBinding.sizeButton.setOnClickListener(this);
        mDataBinding.modelButton.setOnClickListener(this);
        mDataBinding.ratioButton.setOnClickListener(this);
        mDataBinding.styleButton.setOnClickListener(this);
        // Runs onClick for the portrait button, so the buttons start in the same state as the
        // default imageRatio "竖图".
        mDataBinding.modelButton.callOnClick();

        mDataBinding.promptEditText.addTextChangedListener(new PromptTextWatcher(this));
        // Lets a long prompt scroll inside a scrolling parent. It acts only for a view with id
        // input_edit_text whose text has more lines than maxLines, say 8 lines against 5, and then
        // tells the parent not to intercept the gesture until ACTION_UP. Returning false keeps the
        // normal EditText touch handling.
        mDataBinding.promptEditText.setOnTouchListener((v, event) -> {
            int lineCount = mDataBinding.promptEditText.getLineCount();
            int maxLines = mDataBinding.promptEditText.getMaxLines();
            boolean scrollable = lineCount > maxLines;
            if (v.getId() == R.id.input_edit_text && scrollable) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });

        //编辑数据写入输入框
        updateData(drawBean);

        AiApiRequests.getInstance();
        DrawStyleCallback callback = new DrawStyleCallback(this);
        // DrawStyleCallback receives this fragment, and the call is queued through RetrofitClient
        // rather than by calling enqueue on the Call itself.
        Call call = RetrofitClient.getInstance().getApiService().getDrawStyles();
        RetrofitClient.getInstance().enqueue(callback, call);
    }

    /**
     * Writes a painting's prompt, style and ratio into the form; called at start and when the
     * activity is relaunched with new data.
     */
    public void updateData(AiDrawBean drawBean) {
        // The field is overwritten even with null, but the views change only for a non-null bean.
        this.drawBean = drawBean;
        if (drawBean != null) {
            mDataBinding.promptEditText.setText(drawBean.getPrompt());
            // A bean without a style leaves styleId and styleToken as they were.
            if (drawBean.getAi_image_style() != null) {
                styleId = drawBean.getAi_image_style().getId();
                styleToken = drawBean.getAi_image_style().getMeta_configs_token();
            }
            // imageRatio takes the stored value unless it is null or empty, which keeps the ratio
            // the selected button shows; the switch below then only updates buttons for the three
            // known ratios.
            if (!TextUtils.isEmpty(drawBean.getImage_ratio())) {
                imageRatio = drawBean.getImage_ratio();
            }
            // A switch on a null String throws NullPointerException, so null becomes "". That
            // matches no case and leaves the buttons alone.
            String ratio = drawBean.getImage_ratio();
            if (TextUtils.isEmpty(ratio)) {
                ratio = "";
            }
            switch (ratio) {
                case "竖图":
                    // Clicking a button reuses onClick, which both sets imageRatio and restyles
                    // the three buttons. For example, "横图" clicks ratioButton, which ends in
                    // updateRatioSelection(169).
                    mDataBinding.modelButton.callOnClick();
                    break;
                case "横图":
                    mDataBinding.ratioButton.callOnClick();
                    break;
                case "正方形":
                    mDataBinding.sizeButton.callOnClick();
                    break;
            }
            // The task is posted to the root view, so it runs on the UI thread later rather than
            // inside updateData.
            mDataBinding.getRoot().post(new CreatePaintingRefreshTask(this));
        }
    }

    /**
     * Clears the prompt's focus and hides the keyboard when a touch lands outside the prompt.
     */
    public void dispatchTouchEvent(MotionEvent ev) {
        // Acts only on ACTION_DOWN while the prompt has focus. The null check covers calls made
        // while no binding exists.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && mDataBinding != null && mDataBinding.promptEditText.hasFocus()) {
            Rect rect = new Rect();
            mDataBinding.promptEditText.getGlobalVisibleRect(rect);
            // Raw touch coordinates are compared with the prompt's visible rectangle. A touch
            // outside it drops focus and hides the keyboard, and a touch inside is left to the
            // field.
            if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                mDataBinding.promptEditText.clearFocus();
                keyboardHelper.hideKeyboard(mDataBinding.promptEditText);
            }
        }
    }


    /**
     * The checks run in a fixed order and each failure returns before any request is made. An
     * empty prompt shows a toast, a missing login cache opens LoginActivity, and then two VIP
     * rules may open VipActivity.
     */
    public final void submit() {
        prompt = mDataBinding.promptEditText.getText().toString();
        if (TextUtils.isEmpty(prompt)) {
            ToastUtils.show("描述词不能为空", Toast.LENGTH_LONG);
            return;
        }
        if (!AppUtils.hasLoginCache()) {
            startActivity(LoginActivity.class);
            return;
        }
        // True when MainActivity.priceHigher is 2 or 3, in which case every non-VIP user is sent
        // to VipActivity.
        boolean isVip = MainActivity.priceHigher == 2 || MainActivity.priceHigher == 3;
        if (isVip && !AppUtils.isVip()) {
            startActivity(VipActivity.class);
            return;
        }

        // For a non-VIP user this allows one request. The first submit finds the flag false, sends
        // the request and sets the flag at the end, and the next submit finds it true and opens
        // VipActivity.
        boolean free = kvStore.decodeBool("CACHE_OPERATE_FREE", false);
        if (!AppUtils.isVip() && free) {
            startActivity(VipActivity.class);
            return;
        }
        // Posted on the default EventBus before the request starts.
        CommonHelper.postMessageEvent("EVENT_CLOSE_PAINTING_DETAIL_ACTIVITY", null, EventBus.getDefault());
        // The dialog is created once and reused on later submits. The isShowing check skips show
        // when it is already visible.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        if (!loadingDialog.isShowing()) loadingDialog.show();
        // AppUtils.currentUser is read only after the login-cache check above has passed.
        long userId = AppUtils.currentUser.getId();
        // The level string is "yes" for VIP users and "on" otherwise.
        String userLevel = AppUtils.isVip() ? "yes" : "on";
        AiApiRequests.getInstance().requestSinkinDrawImage(prompt, styleId, styleToken, imageRatio, userId, userLevel, new DrawImageCallback(this));
        // The flag is set as soon as the request is handed over, whatever its result, and for VIP
        // users too, who skip the check above.
        if (!kvStore.decodeBool("CACHE_OPERATE_FREE", false)) kvStore.encode("CACHE_OPERATE_FREE", true);
    }

    /**
     * Orange fill with 8dp corners, used for the selected ratio button.
     */
    public final Drawable selectedBackground() {
        return CommonHelper.buildWithSolidColor(
                "#FFA55A",
                new DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(8.0f))
        );
    }

    /**
     * White fill with 8dp corners and a 1dp grey border, used for unselected ratio buttons.
     */
    public final Drawable normalBackground() {
        return new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(8.0f))
                .setSolidColor(Color.parseColor("#FFFFFF"))
                .setStrokeWidth(SizeUtils.dp2px(1.0f))
                .setStrokeColor(Color.parseColor("#D9D9D9"))
                .build();
    }

    /**
     * Each of the three setters styles one button the same way, switching background, text colour
     * and left icon together between selected and normal.
     */
    public final void setSquareSelected(boolean selected) {
        if (selected) {
            mDataBinding.sizeButton.setBackground(selectedBackground());
            mDataBinding.sizeButton.setTextColor(Color.parseColor("#FFFFFF"));
            Drawable draw = getResources().getDrawable(R.drawable.ic_size_selected);
            mDataBinding.sizeButton.setCompoundDrawablesWithIntrinsicBounds(draw, null, null, null);

        } else {
            mDataBinding.sizeButton.setBackground(normalBackground());
            mDataBinding.sizeButton.setTextColor(Color.parseColor("#202020"));
            Drawable draw = getResources().getDrawable(R.drawable.ic_size_normal);
            mDataBinding.sizeButton.setCompoundDrawablesWithIntrinsicBounds(draw, null, null, null);
        }
    }

    public final void setLandscapeSelected(boolean selected) {
        if (selected) {
            mDataBinding.ratioButton.setBackground(selectedBackground());
            mDataBinding.ratioButton.setTextColor(Color.parseColor("#FFFFFF"));
            Drawable draw = getResources().getDrawable(R.drawable.ic_ratio_selected);
            mDataBinding.ratioButton.setCompoundDrawablesWithIntrinsicBounds(draw, null, null, null);

        } else {
            mDataBinding.ratioButton.setBackground(normalBackground());
            mDataBinding.ratioButton.setTextColor(Color.parseColor("#202020"));
            Drawable draw = getResources().getDrawable(R.drawable.ic_ratio_normal);
            mDataBinding.ratioButton.setCompoundDrawablesWithIntrinsicBounds(draw, null, null, null);
        }
    }

    public final void setPortraitSelected(boolean selected) {
        if (selected) {
            mDataBinding.modelButton.setBackground(selectedBackground());
            mDataBinding.modelButton.setTextColor(Color.parseColor("#FFFFFF"));
            Drawable draw = getResources().getDrawable(R.drawable.ic_model_selected);
            mDataBinding.modelButton.setCompoundDrawablesWithIntrinsicBounds(draw, null, null, null);

        } else {
            mDataBinding.modelButton.setBackground(normalBackground());
            mDataBinding.modelButton.setTextColor(Color.parseColor("#202020"));
            Drawable draw = getResources().getDrawable(R.drawable.ic_model_normal);
            mDataBinding.modelButton.setCompoundDrawablesWithIntrinsicBounds(draw, null, null, null);
        }
    }


    // 11 = square, 169 = landscape, 916 = portrait
    public final void updateRatioSelection(int ratio) {
        // Each known code marks exactly one button as selected. Any other code changes no button.
        switch (ratio) {
            case 11:
                setSquareSelected(true);
                setLandscapeSelected(false);
                setPortraitSelected(false);
                break;
            case 916:
                setSquareSelected(false);
                setLandscapeSelected(false);
                setPortraitSelected(true);
                break;
            case 169:
                setSquareSelected(false);
                setLandscapeSelected(true);
                setPortraitSelected(false);
                break;
        }
    }


    @Override
    public void onClick(View v) {
        // The ratio branches keep the stored string and the highlighted button in step, so a
        // submit sends the ratio the user sees.
        switch (v.getId()) {
            case R.id.model_button:
                imageRatio = "竖图";
                updateRatioSelection(916);
                break;
            case R.id.ratio_button:
                imageRatio = "横图";
                updateRatioSelection(169);
                break;
            case R.id.size_button:
                imageRatio = "正方形";
                updateRatioSelection(11);
                break;
            case R.id.prompt_button:
                String prompt = "";
                if (samplePrompts != null) {
                    // nextInt(length) gives an index from 0 to length - 1, here 0 to 4.
                    int index = new Random().nextInt(samplePrompts.length);
                    prompt = samplePrompts[index];
                }
                mDataBinding.promptEditText.setText(prompt);
                // Puts the cursor after the inserted text.
                mDataBinding.promptEditText.setSelection(prompt.length());
                break;
            case R.id.submit_button:
                // When AppUtils.isRapidRepeat() reports true, the tap is ignored and submit does
                // not run.
                if (AppUtils.isRapidRepeat()) {
                    return;
                }
                submit();
                break;
        }
    }
}
