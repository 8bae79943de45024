/*
 * Hands each download the X5 web view starts to whichever app handles ACTION_VIEW for that URL,
 * instead of downloading inside the page.
 */
package webview;

import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.DownloadListener;
import com.zenlano.ai.painting.x5.X5WebView;

/**
 * A download link of the page is handed to the system (browser / download manager).
 */
public class X5DownloadListener implements DownloadListener {
    public final X5WebView webView;

    public X5DownloadListener(X5WebView webView) {
        this.webView = webView;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets the intent start from the web view's context even when that context is not
        // an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        webView.getContext().startActivity(intent);
    }
}
