/*
 * Shows a two-tab pager: a painting page built from the draw data and create flag in the launching
 * intent, and a comic page. A tab indicator follows the pager. The fields read in initPresenter
 * must already be set when initView runs, because the painting fragment is built from them there.
 * A later intent sent to the running screen does not rebuild the pages; it hands its new draw data
 * to the same painting fragment. Every touch event also goes to that fragment before normal
 * dispatch.
 */
package com.zenlano.ai.painting.ui.activity;

import android.content.Intent;
import android.view.MotionEvent;

import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AiDrawBean;
import com.zenlano.ai.painting.databinding.ActivityDrawAndComicBinding;
import com.zenlano.ai.painting.ui.adapter.ViewPagerAdapter;
import com.zenlano.ai.painting.ui.fragment.ComicFragment;
import com.zenlano.ai.painting.ui.fragment.CreatePaintingFragment;

import app.painting.callback.DrawAndComicTitleAdapter;
import app.util.AppUtils;

import app.common.DensityUtil;
import com.zenlano.ai.painting.utils.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class DrawAndComicActivity extends BaseActivity<ActivityDrawAndComicBinding> {
    /**
     * Read from the "create" extra, false when absent, and passed to the painting fragment's
     * constructor.
     */
    public boolean isCreate;
    /**
     * Page selected first. 0 is the painting page and 1 the comic page, following the order in
     * which initView adds the fragments.
     */
    public int startIndex =0;
    public ViewPagerAdapter pagerAdapter;
    /**
     * Kept so later intents and touch events reach the same painting page instance. It is null
     * until initView builds it.
     */
    public CreatePaintingFragment paintingFragment;

    public AiDrawBean drawBean;

    // Gives helper classes access to the binding
    public static Object getBinding(DrawAndComicActivity activity) {
        return activity.binding;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_and_comic;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setStatusBarColor(this, R.color.translucent,true);
        StatusBarHelper.setImmersive(this);
        // Draw data arrives as a Serializable under the "date" key. When the extra is absent this
        // is null, and that null is passed on to the fragment.
        drawBean =(AiDrawBean)getIntent().getSerializableExtra("date");
        isCreate = getIntent().getBooleanExtra("create",false);
        startIndex = getIntent().getIntExtra("index",0);

    }

    @Override
    public void initView() {
        binding.imageBackground.setOnClickListener(t -> finish());

        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        // Titles are matched to fragments by position, so their order must match the fragments
        // added below.
        List<String> listTitles = new ArrayList<>();

        listTitles.add("自由创作");
        listTitles.add("漫画世界");

        paintingFragment = new CreatePaintingFragment(drawBean,isCreate);

        pagerAdapter.fragments.add(paintingFragment);
        pagerAdapter.fragments.add(new ComicFragment());

        binding.pagerComics.setAdapter(pagerAdapter);

        MagicIndicator indicator = binding.indicatorTabs;
        indicator.setPadding(DensityUtil.dp2px(6.5f),0, 0, 0);

        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new DrawAndComicTitleAdapter(this,listTitles));
        indicator.setNavigator(navigator);

        AppUtils.bindIndicatorToPager(indicator, binding.pagerComics);

        // Applied after the adapter is set, so the pager already has both pages when the start
        // index is chosen.
        binding.pagerComics.setCurrentItem(startIndex);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the draw data is refreshed. The create flag and start index of the new intent are
        // not read, and getIntent still returns the first intent because setIntent is not called.
        // A null draw extra is passed to updateData as is.
        if (intent!=null){
             AiDrawBean  newDrawBean =(AiDrawBean)intent.getSerializableExtra("date");
             if (paintingFragment!=null){
                 paintingFragment.updateData(newDrawBean);
             }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Lets the painting page clear the focus of its input when touching outside it
        if (paintingFragment!=null){
            // The fragment sees every event, including ones views later consume. Its return value
            // does not change what the activity returns.
            paintingFragment.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
