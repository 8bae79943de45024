/*
 * Abstract view holder for the sentence-processing screen that exposes seven views, including the
 * header container and the included title binding, as non-null final fields. The subclass passes
 * every view positionally. The constructor stores each kept view, registers the title binding as
 * contained in this one, and assigns rootLayout last.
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
 * Holder for the sentence-processing screen; rootLayout, the tip texts and openInstructionText
 * are not kept.
 */
public abstract class ActivitySentenceProcessingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout headContainer;

    @NonNull
    public final LayoutTitleBinding headLayout;

    @NonNull
    public final ImageFilterView imgCover;

    @NonNull
    public final LinearLayoutCompat layoutBottomSpread;

    @NonNull
    public final BLTextView sentenceText;

    /**
     * sentenceText, a BLTextView, sits between TextView arguments, and three ConstraintLayout
     * arguments open the list. Callers must keep this positional order, since arguments of the
     * same type are interchangeable to the compiler.
     */
    public ActivitySentenceProcessingBinding(Object _bindingComponent, View root,
        int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
        ConstraintLayout headContainer, LayoutTitleBinding headLayout, ImageFilterView imgCover,
        LinearLayoutCompat layoutBottomSpread, TextView firstTipText, TextView secondTipText,
        BLTextView sentenceText, TextView openInstructionText) {
        super(_bindingComponent, root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.headContainer = headContainer;
        this.headLayout = headLayout;
        // Makes the title binding part of this one, so the subclass can execute its updates and
        // pass on the lifecycle owner.
        setContainedBinding(headLayout);
        this.imgCover = imgCover;
        this.layoutBottomSpread = layoutBottomSpread;
        this.sentenceText = sentenceText;
        this.rootLayout = rootLayout;
    }
}
