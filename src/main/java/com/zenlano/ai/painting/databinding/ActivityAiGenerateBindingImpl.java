package com.zenlano.ai.painting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Generate-screen binding with one included title layout at slot 1 and twenty id-mapped views.
 */
public class ActivityAiGenerateBindingImpl extends ActivityAiGenerateBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots: the root, the include at slot 1, and ids in slots 2 to 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The include hangs under slot 0, the root, and takes slot 1. The layout name and the
        // resource id must refer to the same layout.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {2131493141});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297112, 2);
        sViewsWithIds.put(2131297496, 3);
        sViewsWithIds.put(2131297515, 4);
        sViewsWithIds.put(2131296834, 5);
        sViewsWithIds.put(2131297366, 6);
        sViewsWithIds.put(2131296829, 7);
        sViewsWithIds.put(2131297415, 8);
        sViewsWithIds.put(2131297362, 9);
        sViewsWithIds.put(2131297380, 10);
        sViewsWithIds.put(2131297462, 11);
        sViewsWithIds.put(2131297354, 12);
        sViewsWithIds.put(2131297461, 13);
        sViewsWithIds.put(2131297431, 14);
        sViewsWithIds.put(2131297464, 15);
        sViewsWithIds.put(2131296728, 16);
        sViewsWithIds.put(2131296992, 17);
        sViewsWithIds.put(2131297359, 18);
        sViewsWithIds.put(2131296972, 19);
        sViewsWithIds.put(2131296734, 20);
        sViewsWithIds.put(2131297411, 21);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityAiGenerateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAiGenerateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included title binding, so onFieldChange can receive id 0.
        super(bindingComponent, root, 1
            , (com.noober.background.view.BLConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.noober.background.view.BLEditText) bindings[7]
            , (com.noober.background.view.BLEditText) bindings[5]
            , (com.zenlano.ai.painting.databinding.LayoutTitleBinding) bindings[1]
            , (com.noober.background.view.BLImageView) bindings[19]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (com.noober.background.view.BLTextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) means a full rebind. Flag 0 stays for changes in the title binding.
                dirtyFlags = 0x2L;
        }
        // The child must be invalidated as well, or its views keep stale values.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The parent stays pending while the included binding has work left.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps any observers in the included layout tied to the same
        // lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle(fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutTitle(int fieldId) {
        // Field id 0 means the whole included binding changed, so flag 0 is set. Other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The child's bindings run after the parent clears its own flags.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
        flag mapping end*/
}
