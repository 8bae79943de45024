/*
 * Keeps a single typed reference, the splash screen's frame layout, which the subclass looks up
 * and the constructor stores in a final field.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;

    public ActivitySplashBinding(Object _bindingComponent, View _root, FrameLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
