package app.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.zenlano.ai.painting.R;

/**
 * A message with cancel and confirm. Cancel closes the dialog; confirm runs onConfirm, which
 * closes it when it is done.
 */
public class ConfirmDialog extends Dialog {
    public Runnable onConfirm;

    public ConfirmDialog(Context context) {
        // With no message given, the dialog asks about deleting.
        this(context, R.string.dialog_delete_message);
    }

    public ConfirmDialog(Context context, int messageRes) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_confirm_dialog);
        ((TextView) findViewById(R.id.dialog_message)).setText(messageRes);
        findViewById(R.id.dialog_cancel).setOnClickListener(v -> dismiss());
        // Confirm does not dismiss; onConfirm must close the dialog itself. With no onConfirm set,
        // the button does nothing.
        findViewById(R.id.dialog_confirm).setOnClickListener(v -> {
            if (onConfirm != null) {
                onConfirm.run();
            }
        });
    }
}
