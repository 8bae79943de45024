/*
 * Hosts an X5WebView that shows either a URL or an inline HTML string from the starting Intent,
 * under a title bar. initView reads the extras, decides whether the title button shows and loads
 * the page, and url wins when both url and data are set. onActivityResult hands file-picker
 * results to the web view's pending uploadCallback. onKeyDown lets back walk the page history
 * first unless the go_back extra was false.
 */
package com.zenlano.ai.painting.x5;

import listener.BackClickListener;
import listener.TitleClickListener;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.databinding.ActivityX5webviewBinding;
import com.tencent.smtt.sdk.ValueCallback;

import helper.StartupHelper;

import java.nio.charset.StandardCharsets;

public class X5WebViewActivity extends BaseActivity<ActivityX5webviewBinding> {

    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final String DATA = "data";
    public static final String FULLSCREEN = "full_screen";
    public static final String GO_BACK = "go_back";
    public String url;
    public String data;
    public String title;

    /**
     * Defaults to true. A false go_back extra turns off in-page back navigation, so back goes
     * straight to the activity.
     */
    public boolean allowGoBack = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_x5webview;
    }

    // Transparent status bar with dark icons, content drawn behind it
    @Override
    public void initPresenter() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            title = getIntent().getStringExtra(TITLE);
            url = getIntent().getStringExtra(URL);
            data = getIntent().getStringExtra(DATA);
            allowGoBack = getIntent().getBooleanExtra(GO_BACK, true);
        }
        binding.closeText.setText(title);
        // The title button shows only when the title equals the user agreement string and
        // StartupHelper.isFirstOpenDone() returns true.
        if (TextUtils.equals(getString(R.string.title_user_agreement), title) && StartupHelper.isFirstOpenDone()) {
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setVisibility(View.GONE);
        }
        binding.titleText.setOnClickListener(new TitleClickListener(5, this));
        binding.backButton.setOnClickListener(new BackClickListener(9, this));
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        if (!TextUtils.isEmpty(url)) {
            String lowerCaseUrl = url.toLowerCase();
            if (!lowerCaseUrl.startsWith("http") && !lowerCaseUrl.startsWith("https")) {
                url = "http://" + url;
            }
            binding.webView.loadUrl(url);
        } else if (!TextUtils.isEmpty(data)) {
            // Passing the HTML as base64 with the "base64" encoding keeps characters such as '#'
            // and '%' in it from being read as URL escapes.
            binding.webView.loadData(Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=UTF-8", "base64");
        }
        binding.webView.progressBar = binding.progressBar;
        binding.webView.setWebViewOnLoadListener(new X5WebView.WebViewLoadListener() {
        });
    }

    // Hands the picked file back to the web page's upload callback
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        X5WebView webView = binding.webView;
        if (resultCode == RESULT_OK) {
            // Request code 0 is the file chooser. The picked Uri goes to the page's callback,
            // which is then cleared so it is never answered twice.
            if (requestCode == 0) {
                if (webView.uploadCallback != null) {
                    Uri uri = data != null && resultCode == RESULT_OK ? data.getData() : null;
                    webView.uploadCallback.onReceiveValue(uri);
                    webView.uploadCallback = null;
                }
            } else if (requestCode == 1) {
                data.getData().getPath();
            }
        } else if (resultCode == RESULT_CANCELED) {
            ValueCallback<Uri> callback = webView.uploadCallback;
            if (callback != null) {
                callback.onReceiveValue(null);
                webView.uploadCallback = null;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With allowGoBack true, back first tries the page history through X5WebView.onKeyDown.
        // When that returns false, the default activity handling runs.
        if (allowGoBack && binding.webView.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
