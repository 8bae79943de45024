/*
 * Holds typed references to a web page screen: a back button, close and title texts, a progress
 * bar, an X5WebView and the root ConstraintLayout. The constructor stores each view the subclass
 * passes in as a final field, with no observable fields tracked.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenlano.ai.painting.x5.X5WebView;

public abstract class ActivityX5webviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    /**
     * Unlike the other fields, this refers to the layout's root view itself, because the subclass
     * passes slot 0 for it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView closeText;

    @NonNull
    public final X5WebView webView;

    public ActivityX5webviewBinding(Object _bindingComponent, View _root, ImageView backButton, ConstraintLayout rootLayout, ProgressBar progressBar, TextView titleText, TextView closeText, X5WebView webView) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.closeText = closeText;
        this.webView = webView;
    }
}
