package com.zenlano.ai.painting.x5;

import android.view.View;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Links open in the same view; the progress bar goes away when a page has loaded.
 */
public class X5WebViewClient extends WebViewClient {
    public final X5WebView webView;

    public X5WebViewClient(X5WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every link loads in this view and true is returned, so no link is handed to another app.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The view may have no progress bar, in which case there is nothing to hide.
        if (webView.progressBar != null) {
            webView.progressBar.setVisibility(View.GONE);
        }
    }
}
