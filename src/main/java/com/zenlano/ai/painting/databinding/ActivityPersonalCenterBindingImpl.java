/*
 * Binds the personal center layout. Nine ids are assigned slots, mapBindings collects the views
 * into a 10-element array, and the private constructor casts them into the base fields, wrapping
 * the included title view in a LayoutTitleBinding when it is present. With no variables,
 * invalidateAll, hasPendingBindings and executeBindings form a flag cycle that never changes a
 * view.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ActivityPersonalCenterBindingImpl extends ActivityPersonalCenterBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine ids take slots 1 to 9, so mapBindings is asked for 10 slots with the root at 0.
        // Adding a view means a new slot and a larger size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.layout_title_include, 1);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.share_item, 2);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.about_item, 3);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.logout_item, 4);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.profile_item, 5);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.settings_item, 6);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.name_text, 7);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.feedback_item, 8);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.avatar_image, 9);
    }

    public ActivityPersonalCenterBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityPersonalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: avatarImage is slot 9, profileItem 5,
        // settingsItem 6, aboutItem 3, logoutItem 4, feedbackItem 8, shareItem 2, titleBinding 1
        // (null when absent) and nameText 7.
        super(bindingComponent, root, (com.noober.background.view.BLImageView) bindings[9]
            , (com.noober.background.view.BLRelativeLayout) bindings[5]
            , (com.noober.background.view.BLRelativeLayout) bindings[6]
            , (com.noober.background.view.BLRelativeLayout) bindings[3]
            , (com.noober.background.view.BLRelativeLayout) bindings[4]
            , (com.noober.background.view.BLRelativeLayout) bindings[8]
            , (com.noober.background.view.BLRelativeLayout) bindings[2]
            , bindings[1] != null ? LayoutTitleBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding as the root view's tag once the root's previous tag has been
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Updated under the same lock that hasPendingBindings and executeBindings use, so
                // concurrent calls see a consistent flag.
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
