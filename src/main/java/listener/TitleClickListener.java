package listener;

import android.view.View;

import com.zenlano.ai.painting.x5.X5WebViewActivity;

/**
 * The extra title button of the web page screen closes it.
 */
public class TitleClickListener implements View.OnClickListener {
    public final int index;
    public final X5WebViewActivity activity;

    public TitleClickListener(int index, X5WebViewActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes the screen at once, without stepping back through the page history.
        activity.finish();
    }
}
