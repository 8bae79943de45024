/*
 * Collects the seventeen identified views of fragment_mine plus its NestedScrollView root in one
 * walk of the view tree, then passes them by slot to FragmentMineBinding's constructor. The static
 * table gives each view id a slot number, and the constructor's casts read those slots in the same
 * order. The table, the array size and the casts must therefore change together. No variables or
 * expressions are bound, so the dirty flag only records a requested rebind: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlano.ai.painting.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.image_avatar, 2);
        sViewsWithIds.put(R.id.text_login, 3);
        sViewsWithIds.put(R.id.text_likes, 4);
        sViewsWithIds.put(R.id.text_works, 5);
        // root_layout is an inner view at slot 6, not the NestedScrollView root kept in slot 0.
        sViewsWithIds.put(R.id.root_layout, 6);
        sViewsWithIds.put(R.id.text_follow, 7);
        sViewsWithIds.put(R.id.text_desc, 8);
        sViewsWithIds.put(R.id.text_nickname, 9);
        sViewsWithIds.put(R.id.image_setting, 10);
        sViewsWithIds.put(R.id.layout_my_work, 11);
        sViewsWithIds.put(R.id.layout_my_file, 12);
        sViewsWithIds.put(R.id.layout_privilege, 13);
        sViewsWithIds.put(R.id.layout_strategy, 14);
        sViewsWithIds.put(R.id.layout_feedback, 15);
        sViewsWithIds.put(R.id.layout_about, 16);
        sViewsWithIds.put(R.id.layout_logout, 17);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is slot 0 for the root plus the seventeen table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view at an id has another type; the 0 local
        // fields means nothing is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.noober.background.view.BLConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.noober.background.view.BLRelativeLayout) bindings[11]
            , (com.noober.background.view.BLRelativeLayout) bindings[12]
            , (com.noober.background.view.BLRelativeLayout) bindings[13]
            , (com.noober.background.view.BLRelativeLayout) bindings[14]
            , (com.noober.background.view.BLRelativeLayout) bindings[15]
            , (com.noober.background.view.BLRelativeLayout) bindings[16]
            , (com.noober.background.view.BLRelativeLayout) bindings[17]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it, so the binding can
        // later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so assignment suffices.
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

    /**
     * With no observed fields, there is never a change to react to.
     */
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
