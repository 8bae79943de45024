package app.painting.callback;

import com.zenlano.ai.painting.ui.activity.VipActivity;

import com.zenlano.ai.painting.utils.ListenerHost;

/**
 * Listener registered through ListenerHost; it only keeps the activity and overrides nothing here.
 */
public class VipActivityListener implements ListenerHost.Listener {

    public final VipActivity activity;

    public VipActivityListener(VipActivity activity) {
        this.activity = activity;
    }
}
