/*
 * Shows a question-and-answer list in which each QaBean picks its row through getType(). Type 0
 * builds an item_question row bound by QuestionViewHolder, and type 1 builds an item_answer row
 * bound by AnswerViewHolder. Question rows wire a QuestionClickListener carrying the shared
 * clickListener, and animateFloat runs a float animation whose frames go to
 * QuestionAnimatorListener. The adapter reads questions directly, so changes to that list need a
 * notify call before the RecyclerView sees them.
 */
package com.zenlano.ai.painting.ui.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import listener.QuestionAnimatorListener;
import listener.QuestionClickListener;

import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.QaBean;
import com.noober.background.view.BLRelativeLayout;

import java.util.List;

public class QaListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<QaBean> questions;
    /**
     * Built once from the constructor's context and reused for every row.
     */
    public LayoutInflater inflater;
    public ScrollListener scrollListener;

    public interface ScrollListener {
    }

    public QaListAdapter(Context context, List<QaBean> questions) {
        this.context = context;
        this.questions = questions;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Leaves context, questions and inflater null. Counting and inflating read these fields, so
     * they must be set before the adapter is attached.
     */
    public QaListAdapter() {
    }

    /**
     * One listener instance, passed to every question row when it binds.
     */
    public final ItemClickListener clickListener = new ItemClickListener() {
    };

    public interface ItemClickListener {
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setOnScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Scans the list in order and compares ids without regard to case. It returns the first match,
     * or -1 when nothing matches or the list is empty. A null id throws NullPointerException,
     * while a bean whose id is null simply doesn't match.
     */
    public int findPositionById(String id) {
        for (int i = 0; i < questions.size(); i++ ) {
            if (id.equalsIgnoreCase(questions.get(i).getID())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        return questions.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must agree with getItemViewType. Types other than 0 and 1 fall back to a question row,
        // so creating a holder never fails.
        switch (viewType) {
            case 0:
                View view = inflater.inflate(R.layout.item_question, parent, false);
                return new QuestionViewHolder(view);
            case 1:
                view = inflater.inflate(R.layout.item_answer, parent, false);
                return new AnswerViewHolder(view);
            default:
                view = inflater.inflate(R.layout.item_question, parent, false);
                return new QuestionViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is read again from the bean, so the cast below matches the holder that was
        // created for that type.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                QuestionViewHolder viewHolder = (QuestionViewHolder) holder;
                QaBean bean = questions.get(position);
                viewHolder.onBinding(bean, clickListener);
                break;
            case 1:
                AnswerViewHolder answerHolder = (AnswerViewHolder) holder;
                bean = questions.get(position);
                answerHolder.onBinding(bean);
                break;
        }
    }

    public static final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final View root;
        public BLRelativeLayout clickArea;
        public TextView questionView;
        public ImageView arrowView;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            this.root = itemView;
        }

        public void onBinding(QaBean bean, ItemClickListener clickListener) {
            clickArea = root.findViewById(R.id.rl_question);
            questionView = root.findViewById(R.id.tv_question);
            arrowView = root.findViewById(R.id.iv_arrow);

            questionView.setText(bean.getQuestion());

            // Re-applying the arrow's own layout params makes the arrow request a new layout.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
            arrowView.setLayoutParams(lp);

            // A new listener is made on each bind, so a recycled row acts on its current bean
            // rather than the one it held before.
            clickArea.setOnClickListener(new QuestionClickListener(this, clickListener,bean));
        }

        /**
         * Animates between the two values over 500 ms, slowing toward the end. Each frame goes to
         * QuestionAnimatorListener together with this holder, and each call starts a fresh
         * animator.
         */
        public void animateFloat(float from, float to) {
            ValueAnimator animator = ValueAnimator.ofFloat(from, to);
            animator.setDuration(500);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(new QuestionAnimatorListener(this));
            animator.start();
        }

    }

    public static final class AnswerViewHolder extends RecyclerView.ViewHolder {
        public final View root;
        public TextView answerView;

        public AnswerViewHolder(View itemView) {
            super(itemView);
            this.root = itemView;
        }

        public void onBinding(QaBean bean) {
            answerView = root.findViewById(R.id.tv_answer);
            String text = bean.getAnswer();
            // Styling applies only to answers longer than 300 characters, which keeps every span
            // end (239 at most) inside the text.
            if (text.length() > 300) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                StyleSpan boldSpan0 = new StyleSpan(Typeface.BOLD);
                // Each of three fixed character ranges, [81,147), [160,177) and [191,239), gets
                // bold type and the color #333333. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
                // a range's edges out of the span.
                spannableStringBuilder.setSpan(boldSpan0, 81, 147, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan foregroundColorSpan0 = new ForegroundColorSpan(Color.parseColor("#333333"));
                spannableStringBuilder.setSpan(foregroundColorSpan0, 81, 147, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                StyleSpan boldSpan1 = new StyleSpan(Typeface.BOLD);
                spannableStringBuilder.setSpan(boldSpan1, 160, 177, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#333333"));
                spannableStringBuilder.setSpan(foregroundColorSpan1, 160, 177, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                StyleSpan boldSpan2 = new StyleSpan(Typeface.BOLD);
                spannableStringBuilder.setSpan(boldSpan2, 191, 239, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#333333"));
                spannableStringBuilder.setSpan(foregroundColorSpan2, 191, 239, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                answerView.setText(spannableStringBuilder);
            } else {
                answerView.setText(text);

            }
        }
    }
}
