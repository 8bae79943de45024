package app.painting.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.zenlano.ai.painting.R;

/**
 * Asks whether the form should go back to its default values; confirming hands over to the
 * listener, which resets the fields and closes the dialog.
 */
public class ResetDialog extends Dialog {

    public OnResetListener listener;

    public ResetDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reset);
        findViewById(R.id.reset_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.reset_confirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.resetToDefault();
            }
        });
    }

    public interface OnResetListener {
        void resetToDefault();
    }
}
