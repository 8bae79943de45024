package listener;

import android.os.CountDownTimer;

import com.zenlano.ai.painting.ui.activity.AliPayResultResultActivity;

/**
 * Three-second countdown on the Alipay result screen, shown on its status text; closes the screen.
 */
public class VipCountDownTimer extends CountDownTimer {
    public final AliPayResultResultActivity activity;

    public VipCountDownTimer(AliPayResultResultActivity activity) {
        // 3000 ms in total, with a tick every 1000 ms.
        super(3000, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The division truncates. A tick at 2990 ms shows "返回2S", so 3 rarely appears.
        activity.binding.statusText.setText("返回" + millisUntilFinished / 1000 + "S");
    }

    @Override
    public void onFinish() {
        activity.finish();
    }
}
