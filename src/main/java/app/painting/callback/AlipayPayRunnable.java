/*
 * Runs an Alipay payment for a prepared order string and hands the SDK's result map to the
 * activity's payHandler as a Message whose what is 1.
 */
package app.painting.callback;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.zenlano.ai.painting.ui.activity.VipActivity;

import java.util.Map;

public class AlipayPayRunnable implements Runnable {

    public final VipActivity activity;
    public final String orderInfo;

    public AlipayPayRunnable(VipActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);

        // payV2 returns only when the payment flow ends, so the result is passed on through the
        // handler rather than used here.
        Map<String, String> result = alipay.payV2(orderInfo, true);

        Log.i("msp", result.toString());

        Message msg = new Message();

        msg.what = 1;

        msg.obj = result;

        activity.payHandler.sendMessage(msg);
    }
}
