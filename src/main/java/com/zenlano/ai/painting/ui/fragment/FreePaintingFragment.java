/*
 * Turns five text views into a single-choice picker whose choice is kept in the default MMKV store
 * under "painting_description". initData must run first: it creates the store, saves the first
 * option's text as the starting choice and makes this fragment the click listener of all five
 * views. Each click repaints all five backgrounds, giving only the clicked view the selected
 * stroke, and overwrites the stored key with that view's text. initData does not set backgrounds,
 * so until the first click the options look as the layout draws them.
 */
package com.zenlano.ai.painting.ui.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.BaseFragment;
import com.zenlano.ai.painting.databinding.FragmentFreePaintingBinding;
import com.noober.background.drawable.DrawableCreator;
import com.tencent.mmkv.MMKV;

/**
 * 自由绘画
 */
public class FreePaintingFragment extends BaseFragment<FragmentFreePaintingBinding> implements View.OnClickListener {

    /**
     * Created in initData; onClick uses it, so a click handled before initData would throw
     * NullPointerException.
     */
    public MMKV mmkv;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_free_painting;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {
        mmkv = MMKV.defaultMMKV();
        // Stores a default so the key holds a value even if the user never taps an option.
        mmkv.encode("painting_description", binding.textFirst.getText().toString());

        binding.textFirst.setOnClickListener(this);
        binding.textSecond.setOnClickListener(this);
        binding.textThird.setOnClickListener(this);
        binding.textFourth.setOnClickListener(this);
        binding.textFifth.setOnClickListener(this);
    }

    // Rounded option background; the stroke colour marks the selected option
    public final Drawable createBackground(boolean selected) {
        DrawableCreator.Builder builder = new DrawableCreator.Builder();
        Drawable drawable;
        // Both branches build the same 12 dp rounded shape with a 1 dp border and the same fill,
        // and only the stroke colour differs. SizeUtils.dp2px scales by screen density, so 12 dp
        // becomes 36 px at density 3. getResources() needs the fragment to be attached, so this
        // must not run after it is detached.
        if (selected) {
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

    @Override
    public final void onClick(View v) {
        // Each case gives exactly one view the selected background and the other four the
        // unselected one, then stores that view's text. An id outside the five matches no case and
        // changes nothing. For example, tapping the third option leaves textThird with the
        // selected stroke and puts its text in "painting_description", replacing what initData
        // wrote.
        switch (v.getId()) {
            case R.id.text_first:
                binding.textFirst.setBackground(createBackground(true));
                binding.textSecond.setBackground(createBackground(false));
                binding.textThird.setBackground(createBackground(false));
                binding.textFourth.setBackground(createBackground(false));
                binding.textFifth.setBackground(createBackground(false));

                mmkv.encode("painting_description", binding.textFirst.getText().toString());
                break;
            case R.id.text_second:
                binding.textFirst.setBackground(createBackground(false));
                binding.textSecond.setBackground(createBackground(true));
                binding.textThird.setBackground(createBackground(false));
                binding.textFourth.setBackground(createBackground(false));
                binding.textFifth.setBackground(createBackground(false));

                mmkv.encode("painting_description", binding.textSecond.getText().toString());
                break;
            case R.id.text_third:
                binding.textFirst.setBackground(createBackground(false));
                binding.textSecond.setBackground(createBackground(false));
                binding.textThird.setBackground(createBackground(true));
                binding.textFourth.setBackground(createBackground(false));
                binding.textFifth.setBackground(createBackground(false));

                mmkv.encode("painting_description", binding.textThird.getText().toString());
                break;
            case R.id.text_fourth:
                binding.textFirst.setBackground(createBackground(false));
                binding.textSecond.setBackground(createBackground(false));
                binding.textThird.setBackground(createBackground(false));
                binding.textFourth.setBackground(createBackground(true));
                binding.textFifth.setBackground(createBackground(false));

                mmkv.encode("painting_description", binding.textFourth.getText().toString());
                break;
            case R.id.text_fifth:
                binding.textFirst.setBackground(createBackground(false));
                binding.textSecond.setBackground(createBackground(false));
                binding.textThird.setBackground(createBackground(false));
                binding.textFourth.setBackground(createBackground(false));
                binding.textFifth.setBackground(createBackground(true));

                mmkv.encode("painting_description", binding.textFifth.getText().toString());
                break;
        }
    }
}
