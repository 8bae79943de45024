/*
 * Binds the creation screen's layout. The static id table assigns each view a slot, mapBindings
 * collects the views into a 7-element array, and the private constructor casts each slot and
 * passes it up, building a nested LayoutTitleBinding for the included title. With no layout
 * variables, invalidateAll, hasPendingBindings and executeBindings just set, test and clear
 * mDirtyFlags.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLConstraintLayout;

public class ActivityCreationBindingImpl extends ActivityCreationBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.layout_title_include, 1);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.third_button, 2);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.second_button, 3);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.fragment_container, 4);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.content_layout, 5);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.first_button, 6);
    }

    public ActivityCreationBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings places the root view at slot 0 and each id from sViewsWithIds at its mapped
        // slot, so a size of 7 covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the included title layout's view. When it is found it is wrapped with
        // LayoutTitleBinding.bind; otherwise titleBinding is null. The three buttons come from
        // slots 6, 3 and 2 in that order.
        super(bindingComponent, root, (com.noober.background.view.BLTextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[2]
            , bindings[1] != null ? LayoutTitleBinding.bind((View) bindings[1]) : null
            );
        // views with ids but without fields, still type-checked
        BLConstraintLayout contentLayout = (BLConstraintLayout) bindings[5];
        // These locals are never read. The casts throw ClassCastException if the layout puts a
        // view of another type under those ids.
        FrameLayout frameLayout = (FrameLayout) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Every variable id is accepted and the value ignored; true is returned in each case.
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
