/*
 * Shows the dialogue screen's network error when connectivity drops while the input bar or the
 * emoji layout is visible; reconnection is ignored.
 */
package app.painting.ui.helpers;

import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.zenlano.ai.painting.databinding.FragmentDialogueBinding;
import com.zenlano.ai.painting.ui.fragment.DialogueFragment;

public class NetworkStatusListener implements NetworkUtils.OnNetworkStatusChangedListener {
    public final DialogueFragment fragment;

    public NetworkStatusListener(DialogueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
    }

    @Override
    public void onDisconnected() {
        // No error is shown if neither bottomLayout nor emojiLayout is
        // showing.
        if (((FragmentDialogueBinding) DialogueFragment.getViewBinding(fragment)).bottomLayout.getVisibility() == View.VISIBLE ||
                fragment.mDataBinding.emojiLayout.getVisibility() == View.VISIBLE) {
            // Either layout being visible is enough, so a shown bottomLayout with emojiLayout gone
            // still shows the error.
            DialogueFragment.showNetworkError(fragment);
        }
    }
}
