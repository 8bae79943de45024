/*
 * Sends one of the demo questions as a chat message when its row is tapped.
 */
package app.painting.ui.helpers;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenlano.ai.painting.ui.fragment.DialogueFragment;

public class DialogueItemClickListener implements OnItemClickListener {
    public final DialogueFragment fragment;

    public DialogueItemClickListener(DialogueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position indexes demoQuestions, and inputText is set first so it is in place when
        // sendMessage runs.
        fragment.inputText = fragment.demoQuestions.get(position);
        fragment.sendMessage();
    }
}
