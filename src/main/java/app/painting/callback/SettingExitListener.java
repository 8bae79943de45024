package app.painting.callback;

import com.zenlano.ai.painting.ui.activity.SettingActivity;

import util.UserCache;
import app.painting.core.common.widget.dialog.ExitDialog;

/**
 * Handles confirmation in the exit dialog: logs out and closes the settings screen.
 */
public class SettingExitListener implements ExitDialog.Listener {

    public final SettingActivity activity;
    public final ExitDialog dialog;

    public SettingExitListener(SettingActivity activity, ExitDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onConfirmExit() {
        // The dialog is dismissed before finish() so it is not left attached to a closing window.
        dialog.dismiss();
        UserCache.logout();
        activity.finish();
    }
}
