package webview;

import android.view.View;

import com.zenlano.ai.painting.x5.X5WebView;

/**
 * Long presses on the page keep the web view's own handling (text selection).
 */
public class LongClickListener implements View.OnLongClickListener {
    public final X5WebView webView;

    public LongClickListener(X5WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onLongClick(View v) {
        // false leaves the long press unconsumed, so the web view's own handling runs.
        return false;
    }
}
