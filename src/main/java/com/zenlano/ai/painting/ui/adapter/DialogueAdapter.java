/*
 * Shows a chat-style list where each DialogueBean's view type picks one of six row layouts. The
 * layouts are mapped in onCreateViewHolder and filled in onBindViewHolder. getItemViewType reads
 * the type straight from the bean, so each bind case receives the holder class it casts to. Copy
 * rows report taps through the optional ViewClickListener. The list is held by reference, so
 * changes to it show up after the next notify and rebind.
 */
package com.zenlano.ai.painting.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.DialogueBean;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class DialogueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, which getItemCount treats as empty, so getItemViewType and onBindViewHolder are
     * then never called.
     */
    public List<DialogueBean> dialogues;
    public Context context;
    /**
     * Null until setViewClickListener is called, and copy taps are ignored while it is null.
     */
    public ViewClickListener viewClickListener;

    public DialogueAdapter(List<DialogueBean> dialogues,Context context) {
        this.dialogues = dialogues;
        this.context = context;
        MMKV.defaultMMKV();
    }
    @Override
    public int getItemCount() {
        return dialogues == null ? 0 : dialogues.size();
    }
    @Override
    public int getItemViewType(int position) {
        return dialogues.get(position).getViewType();
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DialogueBean dialogue = dialogues.get(position);
        // Type 105 has no case, so empty rows stay as inflated. A type outside 101 to 106 gets a
        // TextViewHolder from onCreateViewHolder but is not bound either.
        switch (dialogue.getViewType()) {
            case 101:
                TextViewHolder textHolder = (TextViewHolder) holder;
                textHolder.textView.setText(dialogue.getAnswer());
                break;
            case 103:
                AskViewHolder askHolder = (AskViewHolder) holder;
                askHolder.askView.setText(dialogue.getAsk());
                break;
            case 102:
                HintViewHolder hintHolder = (HintViewHolder) holder;
                // The hint is passed as the format argument of the page_home_hint_text_text string
                // resource.
                hintHolder.hintView.setText(context.getString(R.string.page_home_hint_text_text,dialogue.getHint()));
                break;
            case 106:
                AnswerViewHolder answerHolder = (AnswerViewHolder) holder;
                answerHolder.answerView.setText(dialogue.getAnswer());
                break;
            case 104:
                CopyViewHolder copyHolder = (CopyViewHolder) holder;
                // Visibility is set in both branches because a recycled copy row may come from an
                // item with the other setting.
                if(dialogue.isShowCopy()){
                    copyHolder.copyLayout.setVisibility(View.VISIBLE);
                }else {
                    copyHolder.copyLayout.setVisibility(View.GONE);
                }
                copyHolder.answerView.setText(dialogue.getAnswer());
                // The reported index is the position passed to this bind, not one looked up at
                // click time.
                copyHolder.copyLayout.setOnClickListener(v -> {
                    if(null != viewClickListener){
                        viewClickListener.onCopyClick(position);
                    }
                });
                break;
        }
    }
    public interface ViewClickListener {
        void onCopyClick(int position);
    }
    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each constant here must match the case in onBindViewHolder that casts to the same holder
        // class. 104 and 106 both show an answer but use different layouts and holders.
        switch (viewType) {
            case 105:
                holder = new EmptyViewHolder(inflater.inflate(R.layout.page_empty_item, parent, false));
                break;
            case 101:
                holder = new TextViewHolder(inflater.inflate(R.layout.page_text_item, parent, false));
                break;
            case 103:
                holder = new AskViewHolder(inflater.inflate(R.layout.page_ask_item, parent, false));
                break;
            case 102:
                holder = new HintViewHolder(inflater.inflate(R.layout.page_hint_item, parent, false));
                break;
            case 106:
                holder = new AnswerViewHolder(inflater.inflate(R.layout.page_answer_item, parent, false));
                break;
            case 104:
                holder = new CopyViewHolder(inflater.inflate(R.layout.page_copy_item, parent, false));
                break;
            // Unknown types fall back to the plain text layout, so a holder is always returned.
            default:
                // 默认显示文本布局
                holder = new TextViewHolder(inflater.inflate(R.layout.page_text_item, parent, false));
                break;
        }
        return holder;
    }
    /***
     * text，文本消息
     */
    public class TextViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
        }
    }
    /***
     * ask，用户提问
     */
    public class AskViewHolder extends RecyclerView.ViewHolder {
        public TextView askView;
        public AskViewHolder(@NonNull View itemView) {
            super(itemView);
            askView = itemView.findViewById(R.id.ask);
        }
    }
    /***
     * hint，提示信息
     */
    public class HintViewHolder extends RecyclerView.ViewHolder {
        public TextView hintView;
        public HintViewHolder(@NonNull View itemView) {
            super(itemView);
            hintView = itemView.findViewById(R.id.hint);
            TextView hintTime = itemView.findViewById(R.id.hint_time);
        }
    }
    /***
     * answer，回答内容
     */
    public class AnswerViewHolder extends RecyclerView.ViewHolder {
        public TextView answerView;
        public AnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            answerView = itemView.findViewById(R.id.answer);
        }
    }
    /***
     * copy，回答内容，可显示复制按钮
     */
    public class CopyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Visibility and the click listener of this layout are set again on every bind of a 104
         * row.
         */
        public LinearLayout copyLayout;
        public TextView answerView;
        public CopyViewHolder(@NonNull View itemView) {
            super(itemView);
            answerView = itemView.findViewById(R.id.copy_answer);
            copyLayout = itemView.findViewById(R.id.copy_layout);
        }
    }
    /***
     * 空白栏距
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds no views, so 105 rows need no binding.
         */
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
