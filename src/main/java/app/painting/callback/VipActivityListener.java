package app.painting.callback;

import com.zenlano.ai.painting.ui.activity.VipActivity;

import com.zenlano.ai.painting.utils.ListenerHost;

/**
 * Listener registered through ListenerHost; when the prices arrive it binds them to the activity.
 */
public class VipActivityListener implements ListenerHost.Listener {

    public final VipActivity activity;

    public VipActivityListener(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPriceInfoLoaded(com.zenlano.ai.painting.bean.PriceBean priceInfo) {
        activity.bindPriceViews();
    }
}
