/*
 * Concrete binding for the picture-generate screen: it resolves an 11-slot view array from the
 * inflated tree, casts each slot into the holder's constructor and tracks pending refreshes in
 * mDirtyFlags. No variables or expressions are bound, so a refresh only clears the flags and runs
 * the included title binding's own pending updates. The constructor's invalidateAll schedules the
 * first pass, title changes reported as field 0 set bit 0, and hasPendingBindings combines these
 * flags with the title binding's state.
 */
package com.zenlano.ai.painting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.noober.background.view.BLTextView;
import com.zenlano.ai.painting.R;

public class ActivityPictureGenerateBindingImpl extends ActivityPictureGenerateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner ConstraintLayout kept as mboundView1, holds the include of
        // layout_title, whose binding is placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {R.layout.layout_title});
        // Ids map to slots 3 to 10. For example, R.id.root_ly goes to slot 5, passed as
        // rootLayout, and R.id.generate_text goes to 6, passed as generateText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.open_instruction_text, 3);
        sViewsWithIds.put(R.id.layout_bottom_spread, 4);
        sViewsWithIds.put(R.id.root_ly, 5);
        sViewsWithIds.put(R.id.generate_text, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.img_cover, 8);
        sViewsWithIds.put(R.id.first_tip_text, 9);
        sViewsWithIds.put(R.id.second_tip_text, 10);
    }
    // bit 0: included title layout changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;

    public ActivityPictureGenerateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPictureGenerateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for observing the title binding.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (LayoutTitleBinding) bindings[2]
            , (ImageFilterView) bindings[8]
            , (LinearLayoutCompat) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (BLTextView) bindings[6]
            , (TextView) bindings[3]
            );
        // Clears the tags that mapBindings read on slots 0 and 1 before setRootTag attaches this
        // binding to root.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only fieldId 0 sets bit 0 and returns true. For example, flags at 0x2 become 0x3, while any
     * other id changes nothing and returns false.
     */
    public final boolean onChangeHeadLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the title binding runs lets a change reported during that call set
            // bit 0 again rather than be lost.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(headLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, after this binding's own flags, so pending work in the title
        // layout alone still counts.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit, then invalidates the title
                // binding and schedules a rebind. Setting the flag first ensures the scheduled
                // pass sees pending work.
                mDirtyFlags = 0x2L;
        }
        headLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; other ids return false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeHeadLayout(fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title binding on the same lifecycle owner as this one.
        headLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
