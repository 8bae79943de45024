package app.painting.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.zenlano.ai.painting.R;

/**
 * The offer shown when leaving the VIP screen: a countdown (minutes, seconds, hundredths) that
 * the screen updates, a button that calls the confirm listener, and a cancel that leaves the
 * screen as well.
 */
public class PayDialog extends Dialog {
    public final TextView minuteText;
    public final TextView secondText;
    public final TextView centiText;
    public OnConfirmListener confirmListener;

    public PayDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_pay_dialog);
        // The screen writes the countdown into these three fields; the dialog never changes them
        // itself.
        minuteText = findViewById(R.id.pay_minute_text);
        secondText = findViewById(R.id.pay_second_text);
        centiText = findViewById(R.id.pay_centi_text);
        // Cancel also finishes the screen, so the context must be an Activity; any other context
        // throws ClassCastException.
        findViewById(R.id.pay_cancel).setOnClickListener(v -> { dismiss(); ((Activity) context).finish(); });
        // Confirm leaves the dialog open; what happens next is up to the listener.
        findViewById(R.id.pay_confirm).setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
