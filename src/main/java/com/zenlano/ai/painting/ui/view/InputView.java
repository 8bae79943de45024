/*
 * Labelled text field like InputNumView, except that it always applies the config's length limit.
 * It inflates view_input, updates a character counter on each edit, and fills the title, hint,
 * required mark and maximum length from the InputConfigsBean. getValue returns the text, or shows
 * a toast and returns an empty string when a required field is blank.
 */
package com.zenlano.ai.painting.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.InputConfigsBean;

import com.zenlano.ai.painting.utils.ToastUtils;

public class InputView extends FrameLayout {

    public Context context;
    public boolean required;

    public InputView(Context context, InputConfigsBean config) {
        super(context);
        this.context = context;
        // Has to be set before setupViews, which returns early when config is null.
        this.config = config;
        setupViews();
    }

    public View rootView;
    public TextView titleView;
    public EditText inputEdit;
    public TextView requiredMark;
    public TextView countView;
    public TextView limitView;
    public InputConfigsBean config;

    public final void setupViews() {
        //创建和当前组件相关初始化布局并插入
        rootView = LayoutInflater.from(context).inflate(R.layout.view_input, null);
        addView(rootView);

        //组件中的内容加载
        titleView = rootView.findViewById(R.id.view_input_title);
        requiredMark = rootView.findViewById(R.id.view_require_mark);
        inputEdit = rootView.findViewById(R.id.view_input_edit);
        countView = rootView.findViewById(R.id.view_input_num);
        limitView = rootView.findViewById(R.id.view_input_limit);

        /**
         * EditText监听
         */
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Grey when empty and dark otherwise; with a limit of 100, typing 37 characters
                // shows 37 next to a limit label of 100.
                if (s.length() == 0) {
                    countView.setTextColor(Color.parseColor("#C4C4C4"));
                } else {
                    countView.setTextColor(Color.parseColor("#333333"));
                }
                countView.setText(String.valueOf(s.length()));
            }
        });

        /**
         * 相关设置
         **/
        if (config == null) {
            // The AttributeSet constructor reaches this return, so required stays false and the
            // layout's defaults remain.
            return;
        }
        required = config.isConfig_must_be_set();
        if (!required) {
            requiredMark.setVisibility(View.GONE);
        }
        titleView.setText(config.getConfig_name());
        inputEdit.setHint(config.getConfig_input_notice());
        // LengthFilter cuts off anything past the limit, pasted text included, so the counter
        // can't rise above the number shown in limitView.
        inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(config.getConfig_input_num_limit())});
        limitView.setText(String.valueOf(config.getConfig_input_num_limit()));
    }

    //对外提供获取当前输入Value的数据
    public String getValue() {
        String text = inputEdit.getText().toString();
        // The emptiness check runs on the live text each time, so the same view can fail and then
        // pass once the user types something.
        if (required && TextUtils.isEmpty(text)) {
            ToastUtils.show("输入内容不能为空", Toast.LENGTH_SHORT);
            return "";
        } else {
            return text;
        }
    }

    /**
     * This constructor sets no config, so setupViews leaves the config-driven settings out.
     */
    public InputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setupViews();
    }
}
