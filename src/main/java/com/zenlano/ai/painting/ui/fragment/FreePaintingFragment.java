package com.zenlano.ai.painting.ui.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.BaseFragment;
import com.zenlano.ai.painting.datamDataBinding.FragmentFreePaintingBinding;
import com.noober.background.drawable.DrawableCreator;
import com.tencent.mmkv.MMKV;

/**
 * 自由绘画
 */
public class FreePaintingFragment extends BaseFragment<FragmentFreePaintingBinding> implements View.OnClickListener {

    public MMKV mmkv;

    @Override
    public final int getLayoutResource() {
        return R.layout.fragment_free_painting;
    }

    @Override
    public final void initPresenter() {
    }

    @Override
    public final void initView() {
        mmkv = MMKV.defaultMMKV();
        // Stores the first option's text before any click, so a description is saved even if the
        // user never picks one.
        mmkv.encode("painting_description", mDataBinding.textFirst.getText().toString());

        // All five options share this fragment as their listener; onClick tells them apart by view
        // id.
        mDataBinding.textFirst.setOnClickListener(this);
        mDataBinding.textSecond.setOnClickListener(this);
        mDataBinding.textThird.setOnClickListener(this);
        mDataBinding.textFourth.setOnClickListener(this);
        mDataBinding.textFifth.setOnClickListener(this);
    }

    // Rounded option background; the stroke colour marks the selected option
    public final Drawable createBackground(boolean b) {
        // A new builder and drawable are made on each call, so no two views share one background
        // instance.
        DrawableCreator.Builder builder = new DrawableCreator.Builder();
        Drawable drawable;
        if (b) {
            drawable = builder.setCornersRadius(SizeUtils.dp2px(12))
                    .setStrokeColor(getResources().getColor(R.color.option_stroke_selected))
                    .setSolidColor(getResources().getColor(R.color.option_solid_bg))
                    .setStrokeWidth(SizeUtils.dp2px(1))
                    .build();
        } else {
            drawable = builder.setCornersRadius(SizeUtils.dp2px(12))
                    .setStrokeColor(getResources().getColor(R.color.option_stroke_normal))
                    .setSolidColor(getResources().getColor(R.color.option_solid_bg))
                    .setStrokeWidth(SizeUtils.dp2px(1))
                    .build();
        }
        return drawable;
    }

    /**
     * Each case marks exactly one option as selected and the other four as unselected. It then
     * overwrites "painting_description" with that option's text, so the stored value always
     * matches the highlighted option. A new option needs its own case, and every existing case
     * must reset it.
     */
    @Override
    public final void onClick(View v) {
        // Ids that are not among the five options fall through without changing the selection or
        // the stored text.
        switch (v.getId()) {
            case R.id.text_first:
                mDataBinding.textFirst.setBackground(createBackground(true));
                mDataBinding.textSecond.setBackground(createBackground(false));
                mDataBinding.textThird.setBackground(createBackground(false));
                mDataBinding.textFourth.setBackground(createBackground(false));
                mDataBinding.textFifth.setBackground(createBackground(false));

                mmkv.encode("painting_description", mDataBinding.textFirst.getText().toString());
                break;
            case R.id.text_second:
                mDataBinding.textFirst.setBackground(createBackground(false));
                mDataBinding.textSecond.setBackground(createBackground(true));
                mDataBinding.textThird.setBackground(createBackground(false));
                mDataBinding.textFourth.setBackground(createBackground(false));
                mDataBinding.textFifth.setBackground(createBackground(false));

                mmkv.encode("painting_description", mDataBinding.textSecond.getText().toString());
                break;
            case R.id.text_third:
                mDataBinding.textFirst.setBackground(createBackground(false));
                mDataBinding.textSecond.setBackground(createBackground(false));
                mDataBinding.textThird.setBackground(createBackground(true));
                mDataBinding.textFourth.setBackground(createBackground(false));
                mDataBinding.textFifth.setBackground(createBackground(false));

                mmkv.encode("painting_description", mDataBinding.textThird.getText().toString());
                break;
            case R.id.text_fourth:
                mDataBinding.textFirst.setBackground(createBackground(false));
                mDataBinding.textSecond.setBackground(createBackground(false));
                mDataBinding.textThird.setBackground(createBackground(false));
                mDataBinding.textFourth.setBackground(createBackground(true));
                mDataBinding.textFifth.setBackground(createBackground(false));

                mmkv.encode("painting_description", mDataBinding.textFourth.getText().toString());
                break;
            case R.id.text_fifth:
                mDataBinding.textFirst.setBackground(createBackground(false));
                mDataBinding.textSecond.setBackground(createBackground(false));
                mDataBinding.textThird.setBackground(createBackground(false));
                mDataBinding.textFourth.setBackground(createBackground(false));
                mDataBinding.textFifth.setBackground(createBackground(true));

                mmkv.encode("painting_description", mDataBinding.textFifth.getText().toString());
                break;
        }
    }
}
