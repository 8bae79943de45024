/*
 * Holds typed references to three buttons of a creation screen and to the binding of its included
 * title layout; the constructor only stores what the subclass passes in.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

public abstract class ActivityCreationBinding extends ViewDataBinding {
    @NonNull
    public final BLTextView firstButton;

    @NonNull
    public final BLTextView secondButton;

    @NonNull
    public final BLTextView thirdButton;

    @NonNull
    public final LayoutTitleBinding titleBinding;

    public ActivityCreationBinding(Object _bindingComponent, View _root, BLTextView firstButton, BLTextView secondButton, BLTextView thirdButton, LayoutTitleBinding titleBinding) {
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        // titleBinding is a nested binding object, not a view, so the title's own views are
        // reached through it.
        this.titleBinding = titleBinding;
    }
}
