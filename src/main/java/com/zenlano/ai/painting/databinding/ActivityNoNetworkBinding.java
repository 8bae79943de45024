/*
 * Keeps one typed reference, the message text view of a no-network screen, which the subclass
 * looks up and the constructor stores.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

public abstract class ActivityNoNetworkBinding extends ViewDataBinding {
    @NonNull
    public final BLTextView messageText;

    public ActivityNoNetworkBinding(Object _bindingComponent, View _root, BLTextView messageText) {
        super(_bindingComponent, _root, 0);
        this.messageText = messageText;
    }
}
