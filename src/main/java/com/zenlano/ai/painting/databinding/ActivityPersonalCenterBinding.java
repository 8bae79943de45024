/*
 * Holds typed references for a personal center screen: an avatar image, a name text, six row
 * layouts and the nested binding of an included title layout. The constructor stores each value
 * the subclass passes in as a final field, and the 0 given to the base constructor means no
 * observable fields are tracked.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLRelativeLayout;

public abstract class ActivityPersonalCenterBinding extends ViewDataBinding {
    @NonNull
    public final BLImageView avatarImage;

    @NonNull
    public final BLRelativeLayout profileItem;

    @NonNull
    public final BLRelativeLayout settingsItem;

    @NonNull
    public final BLRelativeLayout aboutItem;

    @NonNull
    public final BLRelativeLayout logoutItem;

    @NonNull
    public final BLRelativeLayout feedbackItem;

    @NonNull
    public final BLRelativeLayout shareItem;

    @NonNull
    public final LayoutTitleBinding titleBinding;

    @NonNull
    public final TextView nameText;

    public ActivityPersonalCenterBinding(Object _bindingComponent, View _root, BLImageView avatarImage, BLRelativeLayout profileItem, BLRelativeLayout settingsItem, BLRelativeLayout aboutItem, BLRelativeLayout logoutItem, BLRelativeLayout feedbackItem, BLRelativeLayout shareItem, LayoutTitleBinding titleBinding, TextView nameText) {
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.profileItem = profileItem;
        this.settingsItem = settingsItem;
        this.aboutItem = aboutItem;
        this.logoutItem = logoutItem;
        this.feedbackItem = feedbackItem;
        this.shareItem = shareItem;
        // titleBinding is itself a binding for the included title layout, giving access to that
        // layout's views.
        this.titleBinding = titleBinding;
        this.nameText = nameText;
    }
}
