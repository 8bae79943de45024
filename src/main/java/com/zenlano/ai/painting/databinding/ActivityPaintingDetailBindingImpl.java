/*
 * Binds the painting detail layout. Eleven ids are mapped to slots, mapBindings fills a 12-element
 * array from the view tree, and the private constructor casts ten slots into the base class
 * fields, type-checking the remaining container slot. Because there are no variables, the rebind
 * cycle only sets and clears mDirtyFlags and never updates a view.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLConstraintLayout;

public class ActivityPaintingDetailBindingImpl extends ActivityPaintingDetailBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven ids map to slots 1 through 11. With the root at slot 0, that gives the array size
        // of 12 passed to mapBindings, so adding a view means adding a slot and raising that size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.painting_detail_avatar_image, 1);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.back_button, 2);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.title_text, 3);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.date_text, 4);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.container, 5);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.author_text, 6);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.count_text, 7);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.blur_view, 8);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.painting_detail_second_button, 9);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.painting_detail_third_button, 10);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.painting_detail_first_button, 11);
    }

    public ActivityPaintingDetailBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityPaintingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's parameter order differs from slot order: firstButton is slot 11,
        // secondButton 9 and thirdButton 10. Each field gets the view registered under that slot's
        // id in sViewsWithIds, not the view whose id resembles the field name.
        super(bindingComponent, root, (com.noober.background.view.BLTextView) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (net.center.blurview.ShapeBlurView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // view with an id but without a field, still type-checked
        BLConstraintLayout container = (BLConstraintLayout) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's tag has been cleared, so the tag ends up holding this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag without touching any view, since there are no variables or expressions
        // to evaluate. Views keep whatever state code set on them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
