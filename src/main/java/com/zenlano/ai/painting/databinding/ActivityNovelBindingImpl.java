/*
 * Concrete binding for the novel screen: it maps the inflated view tree into a 24-slot array and
 * hands each slot, cast to its view type, to the abstract holder. No variables or expressions are
 * bound, so the only state is mDirtyFlags, which records whether the included title layout or a
 * full refresh is pending. invalidateAll marks a full refresh and schedules it, and title changes
 * arrive through onFieldChange and onChangeHeadLayout. hasPendingBindings reads the flags and then
 * the title binding, and executeBindings clears the flags before letting the title binding apply
 * its own updates.
 */
package com.zenlano.ai.painting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.widget.CustomEditText;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public class ActivityNovelBindingImpl extends ActivityNovelBinding  {

    /**
     * The size 24 matches the count passed to mapBindings and covers slots 0 to 23 used by the
     * constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Declares that slot 0 contains an include of layout_title whose binding is stored in slot
        // 1, which the constructor casts to LayoutTitleBinding.
        sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {1}, new int[] {R.layout.layout_title});
        // Maps each view id to its slot in the bindings array. For example, R.id.count_text goes
        // to slot 7, which the constructor passes as wordCountText, and R.id.novel_time_text goes
        // to 14, passed as timeText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.hint_text, 3);
        sViewsWithIds.put(R.id.content_edit, 4);
        sViewsWithIds.put(R.id.save_text, 5);
        sViewsWithIds.put(R.id.input_edit, 6);
        sViewsWithIds.put(R.id.count_text, 7);
        sViewsWithIds.put(R.id.copy_text, 8);
        sViewsWithIds.put(R.id.date_text, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.action_text, 11);
        sViewsWithIds.put(R.id.tip_text, 12);
        sViewsWithIds.put(R.id.bgm_text, 13);
        sViewsWithIds.put(R.id.novel_time_text, 14);
        sViewsWithIds.put(R.id.image_size, 15);
        sViewsWithIds.put(R.id.error_text, 16);
        sViewsWithIds.put(R.id.btn_input, 17);
        sViewsWithIds.put(R.id.cover_image, 18);
        sViewsWithIds.put(R.id.clear_text, 19);
        sViewsWithIds.put(R.id.icon_image, 20);
        sViewsWithIds.put(R.id.root_ly, 21);
        sViewsWithIds.put(R.id.generate_text, 22);
        sViewsWithIds.put(com.zenlano.ai.painting.R.id.submit_button_text, 23);
    }
    // bit 0: included title layout changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityNovelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the local field count: one observed slot, field 0, used for the title binding as
     * onFieldChange expects.
     */
    private ActivityNovelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (BLConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[21]
            , (CustomEditText) bindings[6]
            , (CustomEditText) bindings[4]
            , (LayoutTitleBinding) bindings[1]
            , (BLImageView) bindings[20]
            , (ImageFilterView) bindings[18]
            , (NestedScrollView) bindings[2]
            , (RecyclerView) bindings[10]
            , (BLTextView) bindings[13]
            , (TextView) bindings[19]
            , (BLTextView) bindings[8]
            , (TextView) bindings[5]
            , (BLTextView) bindings[11]
            , (BLTextView) bindings[22]
            , (TextView) bindings[7]
            , (BLTextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (BLTextView) bindings[23]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read on slot 0's view before setRootTag attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which also reaches the title layout through its own
        // invalidateAll.
        invalidateAll();
    }

    /**
     * Sets bit 0 and returns true only for fieldId 0. For example, with the flags at 0, a call
     * with 0 leaves them at 0x1, while a call with 1 leaves them unchanged and returns false.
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
            // Clearing under the lock before the title binding executes means a change reported
            // during that call sets bit 0 again and stays pending instead of being lost.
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
        // The title binding is asked outside the lock, so a dirty title layout alone also makes
        // this binding report pending work.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending bit 0 is folded into the full refresh. The
            // flag is set before requestRebind, so hasPendingBindings already reports true once
            // the rebind is scheduled.
            mDirtyFlags = 0x2L;
        }
        headLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; any other id is reported as not
        // handled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeHeadLayout(fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title binding the same owner, so both follow one lifecycle.
        headLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
