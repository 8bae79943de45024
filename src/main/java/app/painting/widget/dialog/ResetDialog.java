package app.painting.widget.dialog;

import android.content.Context;

import com.zenlano.ai.painting.R;

import app.painting.view.ResetConfirmDialog;

/**
 * Asks before the inputs go back to their default values.
 */
public class ResetDialog extends ResetConfirmDialog {

    public ResetDialog(Context context) {
        super(context, R.string.dialog_reset_message);
    }

    /**
     * ResetConfirmDialog calls this on confirm.
     */
    public interface OnResetListener {
        void resetToDefault();
    }
}
