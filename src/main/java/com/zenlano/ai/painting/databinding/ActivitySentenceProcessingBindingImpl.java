/*
 * Concrete binding for the sentence-processing screen: it maps an 11-slot view array, casts each
 * slot into the holder's constructor and keeps pending work in mDirtyFlags. Nothing else is bound,
 * so a refresh clears the flags and runs the included title binding's own updates. invalidateAll
 * starts a full refresh, field 0 changes from the title binding set bit 0, and hasPendingBindings
 * also asks the title binding.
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

public class ActivitySentenceProcessingBindingImpl extends ActivitySentenceProcessingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, passed as headContainer, holds the include of layout_title, whose binding goes
        // in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_title"},
            new int[] {2},
            new int[] {R.layout.layout_title});
        // R.id.generate_text maps to slot 6, which the constructor passes as sentenceText, and
        // R.id.sentence_processing_layout_bottom_spread maps to 4, passed as layoutBottomSpread.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.open_instruction_text, 3);
        sViewsWithIds.put(R.id.sentence_processing_layout_bottom_spread, 4);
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

    public ActivitySentenceProcessingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySentenceProcessingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (LayoutTitleBinding) bindings[2]
            , (ImageFilterView) bindings[8]
            , (LinearLayoutCompat) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (BLTextView) bindings[6]
            , (TextView) bindings[3]
            );
        // Clears the tags that mapBindings read on the header container and the root frame before
        // setRootTag attaches this binding to root.
        this.headContainer.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only fieldId 0 sets bit 0 and returns true. For example, flags at 0 become 0x1, while other
     * ids leave them as they are and return false.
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
            // Cleared under the lock before the title binding runs, so a title change reported
            // meanwhile keeps bit 0 set for the next pass.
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
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit, then invalidates the title
                // binding. The rebind is requested last, after the state already shows pending
                // work.
                mDirtyFlags = 0x2L;
        }
        headLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, the title binding, is the only observed field.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeHeadLayout(fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
