/*
 * Applies each piece of a streamed chat answer to the conversation list on the UI thread. Every
 * call marks the bean as view type 104, stores the text, sets the copy option from isFinal and
 * moves the bean to the end of dialogueList. The final call also restores input, requests the
 * answer record through DialogueAnswerCallback, refreshes and scrolls to the last row, hides the
 * emoji layout and resets the update counter. Between final calls, the row is redrawn only on
 * every twentieth update.
 */
package app.painting.ui.helpers;

import android.view.View;

import com.zenlano.ai.painting.bean.DialogueBean;
import com.zenlano.ai.painting.ui.fragment.DialogueFragment;

import network.AiApiRequests;
import network.RetrofitClient;

import app.ai.painting.core.util.ChatRequestManager;

import retrofit2.Call;

public class ChatResponseHandler implements ChatRequestManager.ChatRequestListener {
    public final DialogueFragment fragment;
    public final DialogueBean bean;

    public ChatResponseHandler(DialogueFragment fragment, DialogueBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onAnswerReceived(String answerText, boolean isFinal) {
        // Views and the adapter are touched, so the work is posted to the UI thread; getActivity()
        // must be non-null when an answer arrives.
        fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogueFragment.showStopLayout(fragment);
                fragment.mDataBinding.emojiLayout.setVisibility(View.VISIBLE);
                // The view type and the answer text are written on every update, not only the
                // first.
                bean.setViewType(104);
                bean.setAnswer(answerText);

                if (isFinal) {
                    bean.setShowCopy(true);
                } else {
                    bean.setShowCopy(false);
                }

                // Removing and then adding keeps a single copy of the bean and places it last; if
                // the bean is not in the list yet, remove does nothing and add appends it.
                fragment.dialogueList.remove(bean);
                fragment.dialogueList.add(bean);

                // The final update of an answer: input is restored, the record is
                // fetched, the view settles and the counter resets.
                if (isFinal) {
                    fragment.restoreInputState();
                    AiApiRequests.getInstance();
                    DialogueAnswerCallback callback = new DialogueAnswerCallback(fragment);
                    Call call = RetrofitClient.getInstance().getApiService().getAiWordRecord();
                    RetrofitClient.getInstance().enqueue(callback, call);
                    fragment.adapter.notifyItemChanged(fragment.dialogueList.size() - 1);
                    fragment.mDataBinding.messageRecyclerView.scrollToPosition(fragment.dialogueList.size() - 1);
                    fragment.mDataBinding.emojiLayout.setVisibility(View.GONE);
                    // The counter is set to 0 here and then incremented below, so after a final
                    // answer it stands at 1.
                    fragment.answerUpdateCount = 0;
                    // The flag is written only while it is not yet true, so it is set once.
                    if (!fragment.kv.decodeBool("CACHE_OPERATE_FREE", false)) {
                        fragment.kv.encode("CACHE_OPERATE_FREE", true);
                    }
                }

                fragment.answerUpdateCount++;

                // Intermediate updates redraw only when the counter is a multiple of 20: starting
                // from 1 after an earlier answer, redraws come at counts 20, 40 and so on.
                if (fragment.answerUpdateCount % 20 == 0) {
                    fragment.adapter.notifyItemChanged(fragment.dialogueList.size() - 1);
                    fragment.layoutManager.scrollToPosition(fragment.dialogueList.size() - 1);
                }
            }
        });
    }
}
