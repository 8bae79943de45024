/*
 * Runnable that shows the network error state on the fragment held by the given
 * ChatResponseHandler.
 */
package app.painting.ui.helpers;

import com.zenlano.ai.painting.ui.fragment.DialogueFragment;

public class ChatRetryTask implements Runnable {
    public final ChatResponseHandler handler;

    public ChatRetryTask(ChatResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        DialogueFragment.showNetworkError(handler.fragment);
    }
}
