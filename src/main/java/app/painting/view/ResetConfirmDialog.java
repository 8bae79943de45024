/*
 * Confirm dialog with a caller-chosen message whose confirm forwards to the public listener's
 * resetToDefault; with no listener set, confirm does nothing, and closing the dialog is left to
 * the listener.
 */
package app.painting.view;

import android.content.Context;

import app.core.ui.dialog.ConfirmDialog;
import app.painting.widget.dialog.ResetDialog;

/**
 * A confirm dialog whose confirm calls the reset listener.
 */
public class ResetConfirmDialog extends ConfirmDialog {
    public ResetDialog.OnResetListener listener;

    public ResetConfirmDialog(Context context, int messageRes) {
        super(context, messageRes);
        onConfirm = () -> {
            if (listener != null) {
                listener.resetToDefault();
            }
        };
    }
}
