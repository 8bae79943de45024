/*
 * Keyboard listener that keeps a reference to the dialogue fragment but declares no methods of its
 * own.
 */
package app.painting.ui.helpers;

import com.zenlano.ai.painting.ui.fragment.DialogueFragment;

import app.ai.painting.core.util.KeyboardHelper;

public class DialogueKeyboardListener implements KeyboardHelper.KeyboardListener {
    public final DialogueFragment fragment;

    public DialogueKeyboardListener(DialogueFragment fragment) {
        this.fragment = fragment;
    }
}
