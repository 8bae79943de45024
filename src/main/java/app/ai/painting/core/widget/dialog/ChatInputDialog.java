package app.ai.painting.core.widget.dialog;

import android.content.Context;

import com.zenlano.ai.painting.R;

import app.core.ui.dialog.ConfirmDialog;

/**
 * Asks before the chat starts a new conversation; the button listener runs on confirm.
 */
public class ChatInputDialog extends ConfirmDialog {

    public ChatInputDialog(Context context) {
        super(context, R.string.dialog_new_chat_message);
    }

    /**
     * Confirm does not close the dialog; the listener has to dismiss it.
     */
    public void setOnButtonListener(Runnable listener) {
        onConfirm = listener;
    }
}
