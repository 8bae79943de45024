/*
 * Concrete binding for fragment_my_file. It collects the layout's views into an array by id, hands
 * them to the abstract parent in a fixed order, and keeps a dirty-flag word that says whether a
 * rebind is pending. The layout binds no expressions, so executeBindings only clears the flag, and
 * setVariable and onFieldChange store nothing. Construction runs in this order: the parent
 * constructor, then the field initializer that sets the flags to all ones, then invalidateAll,
 * which sets them to 1 and queues the empty rebind.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlano.ai.painting.R;

public class FragmentMyFileBindingImpl extends FragmentMyFileBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is the array slot that mapBindings fills. Slot 0 is kept for the root
        // LinearLayout, so the ids start at 1 and must match the indexes cast in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_sort, 1);
        sViewsWithIds.put(R.id.button_select_all, 2);
        sViewsWithIds.put(R.id.button_delete, 3);
        sViewsWithIds.put(R.id.button_upload, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_files, 6);
        sViewsWithIds.put(R.id.text_title, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus the seven ids above. Adding an id with slot 8 needs
        // this count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMyFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the layout marker tag on the root. setRootTag then stores this binding on the
        // root view, so DataBindingUtil.getBinding(root) can return it later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set the flags to all ones, so it replaces them with
        // 1 and queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
            // No view values need to be written. Clearing the word makes hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
