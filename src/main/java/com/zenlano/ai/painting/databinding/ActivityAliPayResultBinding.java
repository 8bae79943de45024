/*
 * Holds typed references to four views of a result screen (an icon, two panels and a status text)
 * so callers can reach them without looking them up. The subclass locates the views and passes
 * them to the constructor, which stores each in a final field.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public abstract class ActivityAliPayResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final com.noober.background.view.BLLinearLayout leftPanel;

    @NonNull
    public final com.noober.background.view.BLLinearLayout rightPanel;

    @NonNull
    public final BLTextView statusText;

    public ActivityAliPayResultBinding(Object _bindingComponent, View _root, ImageView icon, BLLinearLayout leftPanel, BLLinearLayout rightPanel, BLTextView statusText) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, which is why the
        // subclass's onFieldChange never reacts.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.statusText = statusText;
    }
}
