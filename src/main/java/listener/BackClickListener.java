package listener;

import android.view.View;

import com.zenlano.ai.painting.x5.X5WebViewActivity;

/**
 * Back button of the web page screen: one step back in the page history, else close the screen.
 */
public class BackClickListener implements View.OnClickListener {
    public final int index;
    public final X5WebViewActivity activity;

    public BackClickListener(int index, X5WebViewActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Steps back only when the screen allows it and there is history. With history off or
        // empty, the screen closes.
        if (activity.allowGoBack && activity.binding.webView.canGoBack()) {
            activity.binding.webView.goBack();
        } else {
            activity.finish();
        }
    }
}
