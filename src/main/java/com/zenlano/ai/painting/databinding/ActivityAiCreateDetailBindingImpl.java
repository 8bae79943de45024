/*
 * Binds a layout with a ConstraintLayout root and no variables. A static table maps 13 tagged ids
 * to slots 1 through 13, mapBindings fills a 14-slot array from the root, and the private
 * constructor casts each slot into the parent's parameters. dirtyFlags, guarded by
 * synchronized(this), is set by invalidateAll, cleared by executeBindings and tested by
 * hasPendingBindings.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zenlano.ai.painting.R;

public class ActivityAiCreateDetailBindingImpl extends ActivityAiCreateDetailBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each tagged id gets a distinct slot, and slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.back_image, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.right_icon_view, 4);
        sViewsWithIds.put(R.id.time_text, 5);
        sViewsWithIds.put(R.id.ai_create_detail_name_text, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.save_text, 8);
        sViewsWithIds.put(R.id.layout_divider, 9);
        sViewsWithIds.put(R.id.frame_bottom, 10);
        sViewsWithIds.put(R.id.middle_frame, 11);
        sViewsWithIds.put(R.id.copy_button, 12);
        sViewsWithIds.put(R.id.bottom_frame, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityAiCreateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityAiCreateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to parameter examples: topFrame gets slot 10 (frame_bottom), middleFrame 11,
        // bottomFrame 13, coverImage 2, avatarImage 4 and contentText 3. titleText gets slot 8
        // (save_text), and timeText gets slot 5.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLFrameLayout) bindings[10]
            , (com.noober.background.view.BLFrameLayout) bindings[11]
            , (com.noober.background.view.BLFrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (View) bindings[9]
            );
        // The cast assumes a ConstraintLayout root, so changing the layout's root element makes
        // construction throw.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means a full pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means the next executePendingBindings still has work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is the entire pass, because no view is written.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
