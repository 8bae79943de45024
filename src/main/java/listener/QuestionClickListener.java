/*
 * Expands or collapses one FAQ question in QaListAdapter. It inserts or removes the question's
 * answer bean directly after it in the adapter's questions list. The bean's expand flag is the
 * only record of which state the row is in, so the flag and the list always change together.
 */
package listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlano.ai.painting.bean.QaBean;
import com.zenlano.ai.painting.ui.adapter.QaListAdapter;

/**
 * Tapping a question opens its answer row below it (and turns the arrow), tapping again closes it.
 */
public class QuestionClickListener implements View.OnClickListener {
    public final QaListAdapter.QuestionViewHolder holder;
    public final QaListAdapter.ItemClickListener clickListener;
    public final QaBean bean;

    public QuestionClickListener(QaListAdapter.QuestionViewHolder holder, QaListAdapter.ItemClickListener clickListener, QaBean bean) {
        this.holder = holder;
        this.clickListener = clickListener;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        RecyclerView.Adapter<?> adapter = holder.getBindingAdapter();
        int position = holder.getBindingAdapterPosition();
        // Taps are ignored while the holder is unbound or being removed (NO_POSITION), and for
        // questions that have no answer.
        if (!(adapter instanceof QaListAdapter) || position == RecyclerView.NO_POSITION || bean.getChildBean() == null) {
            return;
        }
        QaListAdapter qaListAdapter = (QaListAdapter) adapter;
        if (bean.isExpand()) {
            bean.setExpand(false);
            // While expanded, the answer sits exactly one row below. For example, a question at 3
            // removes row 4.
            qaListAdapter.questions.remove(position + 1);
            qaListAdapter.notifyItemRemoved(position + 1);
            holder.animateFloat(90f, 0f);
        } else {
            bean.setExpand(true);
            // The child is tagged CHILD_ITEM before it enters the list, so the adapter sees it as
            // an answer row.
            bean.getChildBean().setType(QaBean.CHILD_ITEM);
            qaListAdapter.questions.add(position + 1, bean.getChildBean());
            qaListAdapter.notifyItemInserted(position + 1);
            holder.animateFloat(0f, 90f);
        }
    }
}
