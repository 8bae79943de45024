/*
 * A Tencent X5 WebView. Its two-argument constructor, used for XML inflation, enables JavaScript,
 * DOM storage, file access and geolocation, turns off caching and multiple windows, and installs a
 * page client, a chrome client, a download listener and a long-click listener, each given this
 * view. The one-argument constructor only calls super. uploadCallback and progressBar are public
 * fields that the hosting activity fills and clears.
 */
package com.zenlano.ai.painting.x5;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import webview.LongClickListener;
import webview.X5DownloadListener;
import webview.X5WebChromeClient;

public class X5WebView extends WebView {

    public ProgressBar progressBar;

    public static String getTAG() {
        return "X5WebView";
    }
    public ValueCallback<Uri> uploadCallback;
    public long lastBackTime = 0;

    public X5WebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        WebSettings webSetting = this.getSettings();

        webSetting.setAllowFileAccess(true);

        webSetting.setSupportMultipleWindows(false);

        webSetting.setDomStorageEnabled(true);

        webSetting.setJavaScriptEnabled(true);

        webSetting.setGeolocationEnabled(true);

        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSetting.getUserAgentString();

        this.setWebViewClient(new X5WebViewClient(this));

        this.setWebChromeClient(new X5WebChromeClient(this));

        this.setDownloadListener(new X5DownloadListener(this));
        this.getView().setOnLongClickListener(new LongClickListener(this));
    }

    public interface WebViewLoadListener {
    }

    public X5WebView.WebViewLoadListener loadListener;

    public void setWebViewOnLoadListener(X5WebView.WebViewLoadListener listener) {
        loadListener = listener;
    }

    public X5WebView(Context context) {
        super(context);
    }

    // Back navigates within the page history, at most once per 500 ms
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // lastBackTime starts at 0, so the first press always passes, and it is updated only after
        // a real goBack. If two presses come 300 ms apart, the second returns false, as does any
        // press with no history, leaving the key to the caller.
        if (keyCode == KeyEvent.KEYCODE_BACK && System.currentTimeMillis() - lastBackTime > 500) {
            if (canGoBack()) {
                goBack();
                lastBackTime = System.currentTimeMillis();
                return true;
            }
        }
        return false;
    }
}
