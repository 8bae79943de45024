/*
 * Generic base activity for data-binding screens. onCreate inflates the layout from getLayoutId()
 * and binds it to this activity's lifecycle. It then calls initPresenter() before initView(), so
 * both can rely on binding being set. It also owns one lazily created LoadingDialog, shown through
 * showLoading and closed through dismissLoading and in onDestroy. The startActivity helpers add an
 * optional Bundle of extras.
 */
package com.zenlano.ai.painting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.painting.ai.core.widget.dialog.LoadingDialog;

/**
 * Base of every screen: inflates the screen's data-binding layout, then lets the screen set up its
 * presenter part (listeners, requests) and its views.
 */
public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity {

    public VB binding;

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        initPresenter();
        initView();
    }

    public abstract int getLayoutId();

    public void initPresenter() {
    }

    public void initView() {
    }

    /**
     * Creates the dialog once and reuses it; skips show() when it is already visible or the
     * activity is finishing, so no window opens on a dying activity.
     */
    public void showLoading(String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    public void showLoading(int messageId) {
        showLoading(getString(messageId));
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(this, cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(this, cls, bundle);
    }

    public static void startActivity(Activity activity, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Dismisses before super.onDestroy so the dialog's window does not outlive the activity.
        dismissLoading();
        super.onDestroy();
    }
}
