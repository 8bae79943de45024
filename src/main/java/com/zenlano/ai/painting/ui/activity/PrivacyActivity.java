/*
 * Shows a web page named by the "url" extra, with the "title" extra as its heading, in a WebView
 * that is created in code and added to a container. Links load inside the same WebView, JavaScript
 * alerts become native dialogs and page titles are logged. The user text opens PrivacyDialog.
 * onDestroy detaches and destroys the WebView.
 */
package com.zenlano.ai.painting.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.databinding.ActivityPrivacyBinding;
import com.zenlano.ai.painting.utils.StatusBarHelper;
import com.zenlano.ai.painting.widget.dialog.PrivacyDialog;

/**
 * 隐私政策页面
 */
public class PrivacyActivity extends BaseActivity<ActivityPrivacyBinding> {

    public String pageUrl;
    public WebView webView;
    public String pageTitle = "";
    public WebViewClient webViewClient = new WebViewClient(){

        /**
         * 在当前 WebView 中加载链接
         * @return true:  不会调用系统或第三方浏览器； false: 调用系统或第三方浏览器
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

    };
    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 final JsResult result) {
            // The dialog cannot be cancelled and has only a confirm button. result.confirm runs
            // right after it is shown, so the page's alert call returns without waiting for the
            // tap.
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message).setPositiveButton("确定", null);
            builder.setCancelable(false);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            result.confirm();
            return true;
        }

        /**
         * 获取网页标题
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.i("WebPage","网页标题:"+title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setStatusBarColor(this, R.color.white,true);
        StatusBarHelper.setTranslucentStatusBar(this);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra sets pageTitle to null and replaces the "" default. setText(null)
            // then shows an empty title.
            pageTitle = intent.getStringExtra("title");
            pageUrl = getIntent().getStringExtra("url");
        }
    }

    @Override
    public void initView() {
        binding.titleText.setText(pageTitle);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        // The WebView is built in code rather than in the layout, so onDestroy can remove it from
        // the container and destroy it.
        webView = new WebView(this);
        binding.container.addView(webView);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存模式
        webSettings.setAllowFileAccess(true);//允许访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);//自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//编码方式

        //H5兼容
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        getExternalCacheDir(); // null while shared storage is unavailable
        // With a null or empty URL nothing is loaded and the WebView stays blank.
        if (!TextUtils.isEmpty(pageUrl)) {
            webView.loadUrl(pageUrl);
        }


        binding.backImage.setOnClickListener(view -> {
            finish();
        });

        binding.userText.setOnClickListener(view -> {
            showPrivacyDialog();
        });
    }
    public final void showPrivacyDialog() {
        PrivacyDialog dialog = new PrivacyDialog(this);
        dialog.show();
    }

    @Override
    public void onDestroy() {
        if (webView != null){
            // The view is removed from the container before destroy. Nulling the field stops any
            // later use of the destroyed instance.
            binding.container.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
