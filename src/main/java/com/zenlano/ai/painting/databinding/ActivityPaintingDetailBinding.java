/*
 * Holds typed references to the views of a painting detail screen: three buttons, two images, a
 * ShapeBlurView and four text views. The subclass locates each view and passes all ten into the
 * constructor, which only assigns the final fields.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

import net.center.blurview.ShapeBlurView;

public abstract class ActivityPaintingDetailBinding extends ViewDataBinding {
    @NonNull
    public final BLTextView firstButton;

    @NonNull
    public final BLTextView secondButton;

    @NonNull
    public final BLTextView thirdButton;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ShapeBlurView blurView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView countText;

    public ActivityPaintingDetailBinding(Object _bindingComponent, View _root, BLTextView firstButton, BLTextView secondButton, BLTextView thirdButton, ImageView coverImage, ImageView avatarImage, ShapeBlurView blurView, TextView titleText, TextView authorText, TextView dateText, TextView countText) {
        // Passing 0 observable local fields means ViewDataBinding registers no listeners, so no
        // model change ever triggers a rebind of this layout.
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.blurView = blurView;
        this.titleText = titleText;
        this.authorText = authorText;
        this.dateText = dateText;
        this.countText = countText;
    }
}
