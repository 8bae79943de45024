/*
 * Confirm dialog with the exit message whose confirm button forwards to the Listener in the public
 * field; with no listener set, confirm does nothing and the dialog stays open.
 */
package app.painting.core.common.widget.dialog;

import android.content.Context;

import com.zenlano.ai.painting.R;

import app.core.ui.dialog.ConfirmDialog;

/**
 * Asks before leaving (logging out); confirm calls the listener.
 */
public class ExitDialog extends ConfirmDialog {
    public Listener listener;

    public ExitDialog(Context context) {
        super(context, R.string.dialog_exit_message);
        onConfirm = () -> {
            if (listener != null) {
                listener.onConfirmExit();
            }
        };
    }

    public interface Listener {
        void onConfirmExit();
    }
}
