package app.painting.ui.helpers;

import com.zenlano.ai.painting.ui.fragment.DialogueFragment;

import app.ai.painting.core.util.KeyboardHelper;

/**
 * Holds the fragment for keyboard callbacks; no callback is overridden here.
 */
public class DialogueRefreshListener implements KeyboardHelper.DialogueListener {
    public final DialogueFragment fragment;

    public DialogueRefreshListener(DialogueFragment fragment) {
        this.fragment = fragment;
    }
}
