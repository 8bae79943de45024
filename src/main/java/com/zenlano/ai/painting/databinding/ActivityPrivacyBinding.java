/*
 * Abstract view holder for the privacy screen that exposes five views as non-null final fields.
 * The subclass passes each view positionally, and the constructor stores all of them except the
 * layout argument, which no field keeps.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView userText;

    /**
     * titleText and userText share the TextView type, so swapping them in a caller compiles but
     * attaches each field to the other view.
     */
    public ActivityPrivacyBinding(Object _bindingComponent, View root, int _localFieldCount,
        FrameLayout container, ImageView backImage, RelativeLayout layout, LinearLayout ll,
        TextView titleText, TextView userText) {
        super(_bindingComponent, root, _localFieldCount);
        this.container = container;
        this.backImage = backImage;
        this.ll = ll;
        this.titleText = titleText;
        this.userText = userText;
    }
}
