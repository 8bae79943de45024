/*
 * Binds the tutorial screen's layout. Two ids are mapped to slots, mapBindings gathers a 3-element
 * array, and the private constructor passes a nested LayoutTitleBinding and the RecyclerView to
 * the base class. No variables exist, so the rebind cycle only sets and clears mDirtyFlags;
 * filling the list is left to whoever uses tutorialList.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ActivityUseTutorialBindingImpl extends ActivityUseTutorialBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.layout_title_include, 1);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.tutorial_list, 2);
    }

    public ActivityUseTutorialBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Two ids fill slots 1 and 2, and the root takes slot 0, giving a size of 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityUseTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If slot 1 is empty, no nested binding is built and titleBinding is null; otherwise
        // LayoutTitleBinding.bind wraps the included view.
        super(bindingComponent, root, bindings[1] != null ? LayoutTitleBinding.bind((View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags from the initial -1 to 1 and requests a rebind, whose executeBindings
        // only clears it again.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
