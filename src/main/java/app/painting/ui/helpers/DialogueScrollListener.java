/*
 * Loads older chat history for the current AI category when the message list comes to rest at its
 * very top.
 */
package app.painting.ui.helpers;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlano.ai.painting.databinding.FragmentDialogueBinding;
import com.zenlano.ai.painting.ui.fragment.DialogueFragment;

public class DialogueScrollListener extends RecyclerView.OnScrollListener {
    public final DialogueFragment fragment;

    public DialogueScrollListener(DialogueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Loading only when the list can scroll down but not up means it rests at
        // the very top.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && ((FragmentDialogueBinding) DialogueFragment.getBinding(fragment)).messageRecyclerView.canScrollVertically(1) && !fragment.mDataBinding.messageRecyclerView.canScrollVertically(-1)) {
            // Checking only SCROLL_STATE_IDLE runs the load once per settled scroll rather than
            // during movement; a list too short to scroll down fails the first check and never
            // loads.
            fragment.loadChatHistory(fragment.aiCategoryId);
        }

    }
}
