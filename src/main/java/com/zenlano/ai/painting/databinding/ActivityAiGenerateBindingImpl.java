/*
 * Binds a layout that includes a title layout. The static tables assign slot 1 to the include and
 * slots 2 to 21 to tagged views, and mapBindings fills a 22-slot array holding views plus a
 * LayoutTitleBinding. Two flag bits live in dirtyFlags: 0x2 for a full pass and 0x1 for a change
 * in the child binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on this binding and then on layoutTitle, so the two settle together.
 */
package com.zenlano.ai.painting.databinding;

import com.zenlano.ai.painting.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAiGenerateBindingImpl extends ActivityAiGenerateBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 22-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Under the root (index 0), one include named layout_title goes into slot 1, so
        // mapBindings places a LayoutTitleBinding there instead of a View.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {R.layout.layout_title});
        // Tagged ids use slots 2 to 21, after the root (0) and the include (1).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.open_instruction_text, 3);
        sViewsWithIds.put(R.id.hint_text, 4);
        sViewsWithIds.put(R.id.content_edit, 5);
        sViewsWithIds.put(R.id.save_text, 6);
        sViewsWithIds.put(R.id.input_edit, 7);
        sViewsWithIds.put(R.id.count_text, 8);
        sViewsWithIds.put(R.id.copy_text, 9);
        sViewsWithIds.put(R.id.action_text, 10);
        sViewsWithIds.put(R.id.tip_text, 11);
        sViewsWithIds.put(R.id.bgm_text, 12);
        sViewsWithIds.put(R.id.novel_time_text, 13);
        sViewsWithIds.put(R.id.image_size, 14);
        sViewsWithIds.put(R.id.error_text, 15);
        sViewsWithIds.put(R.id.btn_input, 16);
        sViewsWithIds.put(R.id.cover_image, 17);
        sViewsWithIds.put(R.id.clear_text, 18);
        sViewsWithIds.put(R.id.icon_image, 19);
        sViewsWithIds.put(R.id.root_ly, 20);
        sViewsWithIds.put(R.id.generate_text, 21);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityAiGenerateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is passed here so the include is bound during the walk.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAiGenerateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot (localFieldId 0) for layoutTitle. Examples: promptEdit
        // gets slot 7 (input_edit), titleEdit 5 (content_edit), hintText 18 (clear_text),
        // clearButton 9 and tipText 15 (error_text).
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
        // Requires a ConstraintLayout root element, or the cast throws.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-pass bit 0x2, which also drops any pending 0x1.
                dirtyFlags = 0x2L;
        }
        // The child is marked as well, before requestRebind, so one scheduled pass covers both
        // bindings.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock. The child is asked after the lock is released.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child also counts, so a false result means both are settled.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle as this one.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the slot reserved for layoutTitle, is handled. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle(fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutTitle(int fieldId) {
        // fieldId 0 is a change of the whole child object. It sets bit 0x1 and returns true so a
        // rebind is requested. Other field ids return false and request nothing.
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
            // Both bits are cleared, and no view here reads them.
            this.dirtyFlags = 0;
        }
        // Runs the child's pending work immediately, so executing this binding also settles the
        // title layout.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
        flag mapping end*/
}
