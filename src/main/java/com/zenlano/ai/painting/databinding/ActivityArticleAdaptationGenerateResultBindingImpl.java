/*
 * Binds a result layout that includes a title layout. An include table puts a LayoutTitleBinding
 * in slot 1, an id table fills slots 2 to 10, and mapBindings builds the 11-slot array that the
 * private constructor unpacks. dirtyFlags carries 0x2 for a full pass and 0x1 for a child change.
 * Invalidation, pending checks, lifecycle and execution are each passed on to layoutTitle.
 */
package com.zenlano.ai.painting.databinding;

import com.zenlano.ai.painting.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityArticleAdaptationGenerateResultBindingImpl extends ActivityArticleAdaptationGenerateResultBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size matches the 11-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include sits directly under the root, index 0, and fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        // Slots 2 to 10 belong to tagged views, one each.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time_text, 2);
        sViewsWithIds.put(R.id.word_count_text, 3);
        sViewsWithIds.put(R.id.container_layout, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.result_text, 6);
        sViewsWithIds.put(R.id.body_layout, 7);
        sViewsWithIds.put(R.id.share_button, 8);
        sViewsWithIds.put(R.id.copy_button, 9);
        sViewsWithIds.put(R.id.save_button, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityArticleAdaptationGenerateResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The include table is passed so slot 1 receives a binding rather than a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityArticleAdaptationGenerateResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves localFieldId 0 for layoutTitle. Examples: copyButton gets slot 9,
        // saveButton 10, shareButton 8, resultText 6, wordCountText 3 and tipText 2 (time_text).
        super(bindingComponent, root, 1
            , (com.noober.background.view.BLConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.zenlano.ai.painting.databinding.LayoutTitleBinding) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // The cast assumes a ConstraintLayout root element.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full pass and replaces any pending child bit.
                dirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind request, so both are redrawn in one pass.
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
        // The child's pending work keeps this binding pending too.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id returns true, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child is given the same lifecycle owner so its observers follow it.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, layoutTitle, is observed. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle(fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutTitle(int fieldId) {
        // A fieldId of 0 means the child object itself changed. It sets 0x1 and returns true,
        // which leads to a rebind. Other ids are ignored.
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
            // Both bits are cleared, because no view here depends on them.
            this.dirtyFlags = 0;
        }
        // The child's bindings are executed right away within this pass.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
        flag mapping end*/
}
