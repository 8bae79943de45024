/*
 * Abstract view holder for the novel screen: it keeps typed, non-null references to the views of
 * one inflated layout, so callers reach them as fields instead of looking them up by id. A
 * concrete subclass resolves each view from the layout and passes it to the single constructor.
 * The constructor stores most of the views in final fields and links the included title layout as
 * a contained binding. The btnInput, rootLy and coverImage arguments are taken but not stored, so
 * no field exposes them.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlano.ai.painting.widget.CustomEditText;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public abstract class ActivityNovelBinding extends ViewDataBinding {
    @NonNull
    public final BLTextView submitText;

    @NonNull
    public final CustomEditText inputEdit;

    @NonNull
    public final CustomEditText contentEdit;

    @NonNull
    public final LayoutTitleBinding headLayout;

    @NonNull
    public final BLImageView iconImage;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BLTextView bgmText;

    @NonNull
    public final TextView clearText;

    @NonNull
    public final BLTextView copyText;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final BLTextView actionText;

    @NonNull
    public final BLTextView generateText;

    @NonNull
    public final TextView wordCountText;

    @NonNull
    public final BLTextView imageSizeText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView hintText;

    /**
     * The arguments are positional and must match the casts in the subclass constructor exactly.
     * Many neighbours share a type (TextView, BLTextView, CustomEditText), so swapping two of them
     * still compiles but attaches the wrong view to a field.
     */
    public ActivityNovelBinding(Object _bindingComponent, View root, int _localFieldCount,
        BLConstraintLayout btnInput, ConstraintLayout rootLy, CustomEditText inputEdit, CustomEditText contentEdit,
        LayoutTitleBinding headLayout, BLImageView iconImage, ImageFilterView coverImage,
        NestedScrollView scrollView, RecyclerView recyclerView, BLTextView bgmText, TextView clearText,
        BLTextView copyText, TextView saveText, BLTextView actionText, BLTextView generateText,
        TextView wordCountText, BLTextView imageSizeText, TextView dateText, TextView timeText,
        TextView tipText, TextView errorText, TextView hintText, BLTextView submitText) {
        super(_bindingComponent, root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.contentEdit = contentEdit;
        this.headLayout = headLayout;
        // Registers the included title binding as part of this one, so the subclass can drive its
        // refresh through executeBindingsOn and hand it the same lifecycle owner.
        setContainedBinding(headLayout);
        this.iconImage = iconImage;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.bgmText = bgmText;
        this.clearText = clearText;
        this.copyText = copyText;
        this.saveText = saveText;
        this.actionText = actionText;
        this.generateText = generateText;
        this.wordCountText = wordCountText;
        this.imageSizeText = imageSizeText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.tipText = tipText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.submitText = submitText;
    }
}
