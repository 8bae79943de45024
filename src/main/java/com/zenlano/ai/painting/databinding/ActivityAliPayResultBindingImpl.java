/*
 * Wires the result screen's layout to its binding. A static table gives each view id a slot,
 * mapBindings fills a 7-element array from the view tree, and the private constructor casts the
 * slots and hands the typed views to the base class. The layout has no variables, so binding
 * reduces to a flag cycle: invalidateAll marks the binding pending, hasPendingBindings reports it,
 * and executeBindings only clears it.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlano.ai.painting.R;

public class ActivityAliPayResultBindingImpl extends ActivityAliPayResultBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are indices into the array that mapBindings returns. Slot 0 holds the root,
        // so ids start at 1, and the highest slot (6) gives the array size of 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.icon, 2);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.text, 3);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.right_panel, 4);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.status_text, 5);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.left_panel, 6);
    }

    public ActivityAliPayResultBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityAliPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: icon comes from slot 2,
        // leftPanel from 6, rightPanel from 4 and statusText from 5.
        super(bindingComponent, root, (android.widget.ImageView) bindings[2]
            , (com.noober.background.view.BLLinearLayout) bindings[6]
            , (com.noober.background.view.BLLinearLayout) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[5]
            );
        // views with ids but without fields, still type-checked
        RelativeLayout layout = (RelativeLayout) bindings[1];
        TextView text = (TextView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from its initial -1 to 1, so hasPendingBindings reports true until the
        // first executeBindings clears it.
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
