/*
 * Counts down on PayResultActivity, showing the seconds left on actionTextView after "返回" at each
 * tick, and finishes the activity when time runs out.
 */
package app.painting.callback;

import android.os.CountDownTimer;

import com.zenlano.ai.painting.databinding.PayResultBinding;
import com.zenlano.ai.painting.ui.activity.PayResultActivity;

import app.support.helper.common.CommonHelper;

public class PayCountDownTimer extends CountDownTimer {
    public final PayResultActivity activity;

    public PayCountDownTimer(PayResultActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.finish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Seconds come from integer division, so 2,999 ms left shows as "返回2S".
        PayResultActivity activity = this.activity;
        ((PayResultBinding) activity.binding).actionTextView.setText(CommonHelper.newBuilder("返回").append(millisUntilFinished / 1000).append("S").toString());
    }
}
