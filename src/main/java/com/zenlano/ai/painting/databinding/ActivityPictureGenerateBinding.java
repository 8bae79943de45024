/*
 * Abstract view holder for the picture-generate screen that exposes six of the layout's views as
 * non-null final fields. The concrete subclass supplies every view positionally through the
 * constructor, which stores them and registers the included title binding as contained in this
 * one.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

/**
 * Holder for the picture-generate screen; the tip texts and openInstructionText are
 * accepted but not kept.
 */
public abstract class ActivityPictureGenerateBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LayoutTitleBinding headLayout;

    @NonNull
    public final ImageFilterView imgCover;

    @NonNull
    public final LinearLayoutCompat layoutBottomSpread;

    @NonNull
    public final BLTextView generateText;

    /**
     * Three TextView parameters sit between the layout and generateText arguments, so a caller
     * that reorders them still compiles. The subclass's casts must keep this exact order.
     */
    public ActivityPictureGenerateBinding(Object _bindingComponent, View root, int _localFieldCount,
        ConstraintLayout rootLayout, ConstraintLayout contentLayout, LayoutTitleBinding headLayout,
        ImageFilterView imgCover, LinearLayoutCompat layoutBottomSpread, TextView firstTipText,
        TextView secondTipText, BLTextView generateText, TextView openInstructionText) {
        super(_bindingComponent, root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.headLayout = headLayout;
        // Makes the title binding part of this one, so the subclass can run its pending updates
        // and share the lifecycle owner.
        setContainedBinding(headLayout);
        this.imgCover = imgCover;
        this.layoutBottomSpread = layoutBottomSpread;
        this.generateText = generateText;
        this.rootLayout = rootLayout;
    }
}
