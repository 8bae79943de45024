/*
 * Single-choice field whose options come from the config's choice list, shown in a flow-laid
 * RecyclerView through RadioAdapter. Tapping an item moves the adapter's highlight and stores that
 * option's text in selectedValue. getValue returns that text, or shows a toast and returns an
 * empty string when a required choice was never made. An extra EditText only drives a counter
 * shown against a fixed 10.
 */
package com.zenlano.ai.painting.ui.view;

import android.content.Context;
import android.text.Editable;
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
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.InputConfigsBean;
import com.zenlano.ai.painting.ui.adapter.RadioAdapter;
import com.zenlano.ai.painting.widget.FlowLayoutManager;

import com.zenlano.ai.painting.utils.ToastUtils;

import java.util.List;

public class RadioView extends FrameLayout {

    public Context context;
    public boolean required;

    public RadioView(Context context, InputConfigsBean config) {
        super(context);
        this.context = context;
        this.config = config;
        setupViews();
    }

    public View rootView;
    public TextView titleView;
    public EditText inputEdit;
    public TextView requiredMark;
    public RecyclerView choiceList;
    public RadioAdapter adapter;
    public List<String> choices;
    public TextView countView;
    public InputConfigsBean config;
    /**
     * Starts empty, so a required field that was never tapped counts as unanswered.
     */
    public String selectedValue = "";

    public final void setupViews() {
        //创建和当前组件相关初始化布局并插入
        rootView = LayoutInflater.from(context).inflate(R.layout.view_radio, null);
        addView(rootView);

        //组件中的内容加载
        titleView = rootView.findViewById(R.id.view_input_title);
        requiredMark = rootView.findViewById(R.id.view_require_mark);
        choiceList = rootView.findViewById(R.id.view_radio_list);
        inputEdit = rootView.findViewById(R.id.view_input_edit);
        countView = rootView.findViewById(R.id.view_input_count);

        // The adapter is built before the config is read; the real options reach it later through
        // setList.
        adapter = new RadioAdapter(choices);
        choiceList.setLayoutManager(new FlowLayoutManager());
        choiceList.setAdapter(adapter);

        /**
         * RecyclerView 监听，主要是Item的选中效果
         */
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the view's own adapter field to read and update selectedPosition and
                // defaultPosition.
                RadioAdapter radioAdapter = RadioView.this.adapter;
                // defaultPosition holds the row highlighted before this tap. Both the old and the
                // new row are redrawn, then defaultPosition moves on. For example, going from row
                // 0 to row 2 refreshes rows 0 and 2 and leaves defaultPosition at 2.
                if (radioAdapter.selectedPosition != position) {
                    radioAdapter.selectedPosition = position;
                    radioAdapter.notifyItemChanged(radioAdapter.defaultPosition);
                    radioAdapter.notifyItemChanged(radioAdapter.selectedPosition);
                    radioAdapter.defaultPosition = radioAdapter.selectedPosition;
                }
                // Runs even when the tapped row is already selected, and indexes the same list
                // given to the adapter, so the position maps straight to an option text.
                selectedValue = choices.get(position);
            }
        });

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
                // Shows the typed length over a fixed 10, for example "4/10" after four
                // characters.
                countView.setText(s.length() + "/10");
            }
        });

        /**
         * 相关设置
         **/
        if (config == null) {
            // With no config the option list stays as created and required stays false.
            return;
        }
        required = config.isConfig_must_be_set();
        if (!required) {
            requiredMark.setVisibility(View.GONE);
        }
        titleView.setText(config.getConfig_name());
        choices = config.getConfig_choices();
        // choices and the adapter share this list, which keeps the click positions in step with
        // the option texts.
        adapter.setList(choices);
    }

    //对外提供获取当前选中Value的数据
    public String getValue() {
        // Only selectedValue is checked; text typed into the EditText has no effect on the result.
        if (required && TextUtils.isEmpty(selectedValue)) {
            ToastUtils.show("输入内容不能为空", Toast.LENGTH_SHORT);
            return "";
        } else {
            return selectedValue;
        }
    }

    /**
     * This constructor sets no config, so setupViews leaves the config-driven settings out.
     */
    public RadioView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setupViews();
    }
}
