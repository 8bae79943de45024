/*
 * Collects the fifteen identified views of fragment_dialogue and its ConstraintLayout root in one
 * walk of the view tree, then passes them by slot to FragmentDialogueBinding's constructor. The
 * static table gives each view id a slot number, and slot 0 holds the root. Because the layout
 * binds no variables or expressions, the single dirty flag only tracks whether a rebind was
 * requested. invalidateAll sets it and schedules the rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlano.ai.painting.R;

public class FragmentDialogueBindingImpl extends FragmentDialogueBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids and field names do not line up one to one: typeLayout (slot 3) becomes sendImage,
        // deleteImage (slot 13) becomes cancelTextView, and sendImage (slot 15) becomes
        // voiceImage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.rlyTitle, 2);
        sViewsWithIds.put(R.id.typeLayout, 3);
        sViewsWithIds.put(R.id.message_recycler, 4);
        sViewsWithIds.put(R.id.container_layout, 5);
        sViewsWithIds.put(R.id.confirmTextView, 6);
        sViewsWithIds.put(R.id.closeImage, 7);
        sViewsWithIds.put(R.id.error_text, 8);
        sViewsWithIds.put(R.id.moreLayout, 9);
        sViewsWithIds.put(R.id.emojiLayout, 10);
        sViewsWithIds.put(R.id.option_recycler, 11);
        sViewsWithIds.put(R.id.bottom_layout, 12);
        sViewsWithIds.put(R.id.deleteImage, 13);
        sViewsWithIds.put(R.id.input_edit_text, 14);
        sViewsWithIds.put(R.id.sendImage, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDialogueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one root slot plus the fifteen table entries, so both must grow together when a
        // view id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDialogueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout has a different view type at that id;
        // the 0 is the count of observed fields, and there are none.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.noober.background.view.BLConstraintLayout) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.noober.background.view.BLLinearLayout) bindings[9]
            , (com.noober.background.view.BLLinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.noober.background.view.BLTextView) bindings[13]
            , (com.noober.background.view.BLEditText) bindings[14]
            , (com.noober.background.view.BLTextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, rather than OR-ing, is enough because bit 0 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, because the constructor's
     * invalidateAll sets the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
