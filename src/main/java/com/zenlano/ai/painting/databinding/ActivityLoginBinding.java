/*
 * Holds the login screen's views as final fields: an ImageView, a BLImageView, a BLTextView and
 * two TextViews. They are assigned once, after ViewDataBinding is set up.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final BLImageView imageAvatar;

    @NonNull
    public final BLTextView buttonLogin;

    @NonNull
    public final TextView textAgreement;

    @NonNull
    public final TextView textSubtitle;

    /**
     * Eight views arrive by position. imageLogo and imageBackground are both ImageView, and
     * textHint, textAgreement and textSubtitle are all TextView, so only the order keeps them
     * apart.
     */
    public ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageLogo,
            ImageView imageBackground, BLImageView imageAvatar, LinearLayout layoutAction,
            TextView textHint, BLTextView buttonLogin, TextView textAgreement,
            TextView textSubtitle) {
        super(bindingComponent, root, localFieldCount);
        this.imageLogo=imageLogo;
        this.imageAvatar=imageAvatar;
        this.buttonLogin=buttonLogin;
        this.textAgreement=textAgreement;
        this.textSubtitle=textSubtitle;
    }
}
