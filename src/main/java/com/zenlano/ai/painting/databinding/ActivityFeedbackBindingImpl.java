/*
 * Finds the views of the feedback layout by id and gives them to ActivityFeedbackBinding.
 * mapBindings fills an 8-slot array from sViewsWithIds, with slot 0 as the root LinearLayout. The
 * constructor casts each slot to its parameter, records this binding on the root and schedules a
 * first rebind through invalidateAll. The layout binds no data, so later passes only clear
 * mDirtyFlags.
 */
package com.zenlano.ai.painting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.zenlano.ai.painting.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_image, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.input_edit, 3);
        sViewsWithIds.put(R.id.text_count, 4);
        sViewsWithIds.put(R.id.edit_input, 5);
        sViewsWithIds.put(R.id.button_submit, 6);
        sViewsWithIds.put(R.id.text_label, 7);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityFeedbackBindingImpl( @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. R.id.edit_input is slot 5 and becomes editInput,
        // R.id.input_edit is slot 3 and becomes editContact, and R.id.back_image at slot 1 becomes
        // imageClose. Moving an id to another slot means changing its index here too.
        super(bindingComponent, root, 0
            , (BLEditText) bindings[5]
            , (EditText) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (BLTextView) bindings[6]
            , (TextView) bindings[2]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding uses, and any nonzero value counts as pending in
            // hasPendingBindings.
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
        // The layout has no variables, so this returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
