/*
 * Painting-creation screen with two tabs in one fragment container: tab 0 shows PaintingFragment
 * (third button) and tab 1 shows FreePaintingFragment (second button). The first button generates
 * a painting: login is required, VIP users always go ahead, and non-VIP users may only use tab 1,
 * within a free-use count kept in MMKV under create_free_times. Otherwise a VIP dialog is shown.
 * Generation reads the painting inputs from MMKV. On tab 1 it picks a bundled sample image and
 * posts GenerateRunnable after one second; on tab 0 it calls requestSinkinDrawImage, with
 * GenerateCallback handling the result.
 */
package com.zenlano.ai.painting.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.BaseFragment;
import com.zenlano.ai.painting.databinding.ActivityCreationBinding;
import com.zenlano.ai.painting.ui.fragment.FreePaintingFragment;
import com.zenlano.ai.painting.ui.fragment.PaintingFragment;
import com.noober.background.drawable.DrawableCreator;
import com.tencent.mmkv.MMKV;

import helper.BusHelper;

import com.zenlano.ai.painting.utils.ToastUtils;
import util.UserCache;
import app.util.AppUtils;

import app.painting.ai.core.widget.dialog.LoadingDialog;
import dialog.VipDialog;

import listener.GenerateCallback;
import listener.GenerateRunnable;

import java.util.Random;

import network.AiApiRequests;

public class CreationActivity extends BaseActivity<ActivityCreationBinding> implements View.OnClickListener {

    /**
     * The fragment now shown; switchFragment hides it before showing another.
     */
    public BaseFragment currentFragment;

    public PaintingFragment paintingFragment;

    public FreePaintingFragment freePaintingFragment;

    /**
     * 0 means PaintingFragment and 1 means FreePaintingFragment; the generate button checks this
     * value.
     */
    public int currentTab;

    public MMKV mmkv;

    /**
     * How many free generations a non-VIP user has made, kept in MMKV so the limit holds across
     * launches.
     */
    public int freeTimes = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_creation;
    }

    @Override
    public void initPresenter() {
        // The default MMKV instance holds the free-use count and the saved painting inputs.
        mmkv = MMKV.defaultMMKV();

        BusHelper.init(this);
        BusHelper.bind(this);
    }

    @Override
    public void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        binding.titleBinding.titleText.setText("生成画作");
        binding.titleBinding.rightIconView.setVisibility(View.VISIBLE);

        // MMKV returns 0 for a missing key, so a new install starts with no free uses counted.
        freeTimes = mmkv.decodeInt("create_free_times");

        FragmentManager fragmentManager = getSupportFragmentManager();

        @SuppressLint("CommitTransaction") FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        paintingFragment = new PaintingFragment();

        currentFragment = paintingFragment;

        currentTab = 0;

        // Added with a tag so switchFragment can find this instance with findFragmentByTag instead
        // of adding a second copy.
        fragmentTransaction.add(R.id.fragment_container, paintingFragment, "paintingFragment");

        fragmentTransaction.commit();

        binding.titleBinding.backImage.setOnClickListener(this);
        binding.titleBinding.rightIconView.setOnClickListener(this);
        binding.thirdButton.setOnClickListener(this);
        binding.secondButton.setOnClickListener(this);
        binding.firstButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.first_button:
                if (!UserCache.isLogin()) {
                    startActivity(LoginActivity.class);
                } else {
                    if (UserCache.isVip()) {
                        generatePainting();
                    } else {
                        // A non-VIP user can only generate on tab 1; on tab 0 the dialog opens
                        // with cover 0.
                        if (1 == currentTab) {
                            // generatePainting adds 1 before it checks, so counts 1 to 4 generate
                            // and the fifth press raises the count to 5 and shows the dialog.
                            // After that this check stops the press before any increment.
                            if (freeTimes > 4) {
                                showLimitDialog(R.drawable.cover_vip_limit);
                            } else {
                                generatePainting();
                            }
                        } else {
                            showLimitDialog(0);
                        }
                    }
                }
                break;
            case R.id.second_button:
                // The second button selects tab 1 and the third selects tab 0.
                switchFragment(1);
                break;
            case R.id.third_button:
                switchFragment(0);
                break;
            case R.id.right_icon_view:
                startActivity(UseTutorialActivity.class);
                break;
        }
    }

    public final void generatePainting() {
        // The dialog is shown before the work starts and handed to the runnable or callback that
        // finishes it.
        LoadingDialog loadingDialog = new LoadingDialog(this);
        String prompt = mmkv.decodeString("painting_description"); //prompt
        String ratioText = mmkv.decodeString("painting_ratio"); //ratio
        String styleText = mmkv.decodeString("painting_style");//style
        String artistText = mmkv.decodeString("painting_artist");//artist
        String imageUri = mmkv.decodeString("painting_image");
        String scaleText = mmkv.decodeString("painting_scale");//scale
        LogUtils.d("onClick: " + "prompt =" + prompt + ", ratio =" + ratioText + ", style =" + styleText + ", artist =" + artistText + ", scale =" + scaleText + ", image =" + imageUri);
        if (1 == currentTab) {
            if (!UserCache.isVip()) {
                // The count is raised and saved before generation starts, so a use is counted even
                // if generation later fails.
                freeTimes++;
                mmkv.encode("create_free_times", freeTimes);
                if (freeTimes > 4) {
                    showLimitDialog(R.drawable.cover_vip_limit);
                    return;
                }
            }
            loadingDialog.show();
            // Row i holds five sample drawables for the preset style string at styleTexts[i].
            int[][] imageArrays = {
                    {R.drawable.img_free_style1_1, R.drawable.img_free_style1_2, R.drawable.img_free_style1_3, R.drawable.img_free_style1_4, R.drawable.img_free_style1_5},
                    {R.drawable.img_free_style2_1, R.drawable.img_free_style2_2, R.drawable.img_free_style2_3, R.drawable.img_free_style2_4, R.drawable.img_free_style2_5},
                    {R.drawable.img_free_style3_1, R.drawable.img_free_style3_2, R.drawable.img_free_style3_3, R.drawable.img_free_style3_4, R.drawable.img_free_style3_5},
                    {R.drawable.img_free_style4_1, R.drawable.img_free_style4_2, R.drawable.img_free_style4_3, R.drawable.img_free_style4_4, R.drawable.img_free_style4_5},
                    {R.drawable.img_free_style5_1, R.drawable.img_free_style5_2, R.drawable.img_free_style5_3, R.drawable.img_free_style5_4, R.drawable.img_free_style5_5}
            };
            String[] styleTexts = {getString(R.string.free_painting_style_1), getString(R.string.free_painting_style_2), getString(R.string.free_painting_style_3), getString(R.string.free_painting_style_4), getString(R.string.free_painting_style_5)};
            // Stays 0 when the prompt matches none of the five preset style strings.
            int image = 0;
            // If the prompt equals free_painting_style_3, then i is 2 and nextInt(5) picks one of
            // that row's five images.
            for (int i = 0; i < 5; i++) {
                if (TextUtils.equals(prompt, styleTexts[i])) {
                    Random random = new Random();
                    int randomIndex = random.nextInt(imageArrays[i].length);
                    image = imageArrays[i][randomIndex];
                    break;
                }
            }

            // The Handler posts to the current thread's looper and runs GenerateRunnable after
            // 1000 ms.
            new Handler().postDelayed(new GenerateRunnable(this, prompt, loadingDialog, image), 1000);
            return;
        }
        // Only tab 0 needs a prompt; TextUtils.isEmpty also rejects a null value from MMKV.
        if (TextUtils.isEmpty(prompt)) {
            ToastUtils.show("描述词不能为空，请输入描述词后再试。", Toast.LENGTH_SHORT);
            return;
        }
        loadingDialog.show();
        // The VIP flag is sent as "yes" for VIP users and "on" for others, and GenerateCallback
        // gets every input along with the loading dialog.
        AiApiRequests.getInstance().requestSinkinDrawImage(prompt, -1, "", ratioText, AppUtils.currentUser.getId(), UserCache.isVip() ? "yes" : "on", new GenerateCallback(this, prompt, ratioText, styleText, artistText, imageUri, scaleText, loadingDialog));
    }

    public final void switchFragment(int position) {
        // Choosing the tab already shown changes nothing, so the button styles and fragments stay
        // as they are.
        if (null != currentFragment && position == currentTab) {
            currentTab = position;
            return;
        }
        currentTab = position;
        FragmentManager fragmentManager = getSupportFragmentManager();
        @SuppressLint("CommitTransaction") FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The outgoing fragment is hidden, not removed, so its state is kept when the user
        // switches back.
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }

        // The selected tab gets a gradient background and the other gets an outlined solid one,
        // both with 12dp corners.
        DrawableCreator.Builder builder = new DrawableCreator.Builder();
        Drawable selectDrawable = builder.setGradientColor(getResources().getColor(R.color.tab_gradient_start), getResources().getColor(R.color.tab_gradient_end)).setGradientAngle(0).setCornersRadius(SizeUtils.dp2px(12F)).build();
        Drawable unSelectDrawable = builder.setCornersRadius(SizeUtils.dp2px(12F)).setStrokeColor(getResources().getColor(R.color.tab_stroke_normal)).setSolidColor(getResources().getColor(R.color.option_solid_bg)).setStrokeWidth(SizeUtils.dp2px(1F)).build();
        switch (currentTab) {
            case 0:
                binding.thirdButton.setTextColor(getResources().getColor(R.color.white));
                binding.thirdButton.setBackground(selectDrawable);
                binding.secondButton.setTextColor(getResources().getColor(R.color.tab_text_normal));
                binding.secondButton.setBackground(unSelectDrawable);
                // Looks the fragment up by tag before creating it, so a fragment already in the
                // manager is reused and not added twice.
                if (paintingFragment == null) {
                    if (getSupportFragmentManager().findFragmentByTag("paintingFragment") != null) {
                        paintingFragment = (PaintingFragment) getSupportFragmentManager().findFragmentByTag("paintingFragment");
                    } else {
                        paintingFragment = new PaintingFragment();
                        fragmentTransaction.add(R.id.fragment_container, paintingFragment, "paintingFragment");
                    }
                }
                currentFragment = paintingFragment;
                break;
            case 1:
                binding.thirdButton.setTextColor(getResources().getColor(R.color.tab_text_normal));
                binding.thirdButton.setBackground(unSelectDrawable);
                binding.secondButton.setTextColor(getResources().getColor(R.color.white));
                binding.secondButton.setBackground(selectDrawable);
                if (freePaintingFragment == null) {
                    if (getSupportFragmentManager().findFragmentByTag("freePaintingFragment") != null) {
                        freePaintingFragment = (FreePaintingFragment) getSupportFragmentManager().findFragmentByTag("freePaintingFragment");
                    } else {
                        freePaintingFragment = new FreePaintingFragment();
                        fragmentTransaction.add(R.id.fragment_container, freePaintingFragment, "freePaintingFragment");
                    }
                }
                currentFragment = freePaintingFragment;
                break;
        }
        if (currentFragment != null) fragmentTransaction.show(currentFragment);
        // commitAllowingStateLoss goes ahead even after the state is saved, where commit would
        // throw.
        fragmentTransaction.commitAllowingStateLoss();
    }

    //显示限制弹窗
    public final void showLimitDialog(int coverId) {
        // coverId is either 0 or cover_vip_limit; Cancel only closes the dialog, and Confirm
        // closes it and opens VipActivity.
        VipDialog dialog = new VipDialog(coverId, this);
        dialog.getWindow().setDimAmount(0.3F);
        dialog.show();
        dialog.listener = new VipDialog.OnVipDialogListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }


            @Override
            public void onConfirm() {
                dialog.dismiss();
                startActivity(VipActivity.class);
            }
        };
    }
}
