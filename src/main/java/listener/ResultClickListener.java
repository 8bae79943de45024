/*
 * Finishes AliPayResultResultActivity on any click. The index given to the constructor is kept,
 * but onClick behaves the same for every value.
 */
package listener;

import android.view.View;

import com.zenlano.ai.painting.ui.activity.AliPayResultResultActivity;

/**
 * Closes the Alipay result screen.
 */
public class ResultClickListener implements View.OnClickListener {
    public final int index;
    public final AliPayResultResultActivity activity;

    public ResultClickListener(int index, AliPayResultResultActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
