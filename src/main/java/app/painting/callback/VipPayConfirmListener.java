/*
 * Confirm handler for the pay dialog: it selects the lifetime product, sends users without a login
 * cache to the login screen, and otherwise starts WeChat pay, saves remainingDuration under
 * total_duration, pauses the video and closes the dialog.
 */
package app.painting.callback;

import com.zenlano.ai.painting.databinding.ActivityVipBinding;
import com.zenlano.ai.painting.ui.activity.LoginActivity;
import com.zenlano.ai.painting.ui.activity.VipActivity;

import app.util.AppUtils;
import app.painting.dialog.PayDialog;

public class VipPayConfirmListener implements PayDialog.OnConfirmListener {

    public final VipActivity activity;
    public final PayDialog dialog;

    public VipPayConfirmListener(VipActivity activity, PayDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        // Set before the login check, so the choice stays on the activity even when login is
        // shown; the dialog stays open in that case.
        activity.selectedProductId = activity.lifetimeProductId;
        if (!AppUtils.hasLoginCache()) {
            activity.startActivity(LoginActivity.class);
            return;
        }
        activity.startWeChatPay();
        activity.mmkv.encode("total_duration", activity.remainingDuration);
        ((ActivityVipBinding) activity.binding).videoView.pause();
        dialog.dismiss();
    }
}
