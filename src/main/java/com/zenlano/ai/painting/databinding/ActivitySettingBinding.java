/*
 * Abstract view holder for the settings screen that exposes ten views as non-null final fields:
 * the back image, the about image, six BLRelativeLayout rows, a text and an action text. The
 * subclass passes the views positionally, and the constructor stores all of them except iconImage
 * and layout_top, which no field keeps.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final BLImageView ivAbout;

    @NonNull
    public final BLRelativeLayout layoutCache;

    @NonNull
    public final BLRelativeLayout layoutFeedback;

    @NonNull
    public final BLRelativeLayout layoutGrade;

    @NonNull
    public final BLRelativeLayout layoutLogout;

    @NonNull
    public final BLRelativeLayout layoutVip;

    @NonNull
    public final BLRelativeLayout layoutPrivacy;

    @NonNull
    public final TextView currentText;

    @NonNull
    public final BLTextView actionText;

    /**
     * Six BLRelativeLayout arguments follow one another, so a swap between them compiles but
     * attaches the wrong row to a field. The subclass's casts must follow this exact order.
     */
    public ActivitySettingBinding(Object _bindingComponent, View root, int _localFieldCount,
        ImageView backImage, ImageView iconImage, BLImageView ivAbout, RelativeLayout layout_top,
        BLRelativeLayout layoutCache, BLRelativeLayout layoutFeedback, BLRelativeLayout layoutGrade,
        BLRelativeLayout layoutLogout, BLRelativeLayout layoutVip, BLRelativeLayout layoutPrivacy,
        TextView currentText, BLTextView actionText) {
        super(_bindingComponent, root, _localFieldCount);
        this.backImage = backImage;
        this.ivAbout = ivAbout;
        this.layoutCache = layoutCache;
        this.layoutFeedback = layoutFeedback;
        this.layoutGrade = layoutGrade;
        this.layoutLogout = layoutLogout;
        this.layoutVip = layoutVip;
        this.layoutPrivacy = layoutPrivacy;
        this.currentText = currentText;
        this.actionText = actionText;
    }
}
