/*
 * Chrome client for X5WebView. Loading progress drives the view's progress bar. A page's
 * file-input request stores the upload callback on the web view and opens a system content chooser
 * with request code 0.
 */
package webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.zenlano.ai.painting.x5.X5WebView;

/**
 * Shows the page's loading progress and lets the page pick a file to upload (request code 0,
 * answered in X5WebViewActivity.onActivityResult).
 */
public class X5WebChromeClient extends WebChromeClient {
    public final X5WebView webView;

    public X5WebChromeClient(X5WebView webView) {
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        // If the web view has no progress bar, progress updates are ignored.
        if (webView.progressBar != null) {
            webView.progressBar.setProgress(progress);
            // The bar stays visible below 100 and hides at 100. For example, 40 shows it and 100
            // hides it.
            webView.progressBar.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String captureType) {
        // Kept on the web view so the activity result can pass the chosen Uri back to the page.
        webView.uploadCallback = uploadFile;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(acceptType == null || acceptType.isEmpty() ? "*/*" : acceptType);
        // startActivityForResult needs an Activity. With any other context, no chooser opens.
        if (webView.getContext() instanceof Activity) {
            ((Activity) webView.getContext()).startActivityForResult(Intent.createChooser(intent, "选择文件"), 0);
        }
    }
}
