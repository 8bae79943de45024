/*
 * Connects the no-network layout to its binding. It maps three ids into a 4-slot array, passes
 * slot 3 as messageText, and type-checks the image and text views in slots 1 and 2. Binding state
 * is a single dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ActivityNoNetworkBindingImpl extends ActivityNoNetworkBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.image, 1);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.no_network_text, 2);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.message_text, 3);
    }

    public ActivityNoNetworkBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityNoNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (com.noober.background.view.BLTextView) bindings[3]
            );
        // views with ids but without fields, still type-checked
        ImageView image = (ImageView) bindings[1];
        // Neither local is read; the casts only fail fast with ClassCastException if those views
        // have other types.
        TextView text = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, whose own tag was cleared just above, so the
        // binding can later be found from that view.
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
            // Any non-zero value counts as pending, including the initial -1 and the 0x1 set by
            // invalidateAll.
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
