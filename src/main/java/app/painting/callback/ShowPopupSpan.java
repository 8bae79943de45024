/*
 * Clickable span in AiCreateActivity text that opens the reset dialog. It creates the dialog with
 * a DefaultResetListener on the first click and reuses it afterwards. The span is drawn orange
 * with no underline.
 */
package app.painting.callback;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenlano.ai.painting.ui.activity.AiCreateActivity;

import app.painting.widget.dialog.ResetDialog;

public class ShowPopupSpan extends ClickableSpan {
    public final AiCreateActivity activity;

    public ShowPopupSpan(AiCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The dialog is created once and reused. DefaultResetListener depends on resetDialog being
        // set here.
        if (activity.resetDialog == null) {
            activity.resetDialog = new ResetDialog(activity);
            activity.resetDialog.listener = new DefaultResetListener(activity);
        }
        // The isShowing check keeps a second tap from calling show on a dialog that is already
        // visible.
        if (!activity.resetDialog.isShowing()) {
            activity.resetDialog.show();
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Calling super first keeps the base link styling; the lines after it then override the
        // color, the background and the underline.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#FD7E14"));
        ds.bgColor = Color.TRANSPARENT;
        ds.setUnderlineText(false);
    }
}
