/*
 * Confirm dialog with the account-deletion message; setConfirmListener stores the runnable the
 * confirm button runs, and confirm does not dismiss by itself.
 */
package app.painting.core.common.widget.dialog;

import android.content.Context;

import com.zenlano.ai.painting.R;

import app.core.ui.dialog.ConfirmDialog;

/**
 * Last confirmation before the account is deleted.
 */
public class DeleteAccountDialog extends ConfirmDialog {

    public DeleteAccountDialog(Context context) {
        super(context, R.string.dialog_delete_account_message);
    }

    public void setConfirmListener(Runnable listener) {
        onConfirm = listener;
    }
}
