/*
 * Builds the script result screen binding from an inflated view tree and keeps its rebind state.
 * The public constructor fills 11 slots from the include table and the id table, and the private
 * constructor casts them in the parent's parameter order. Rebinding runs through mDirtyFlags:
 * invalidateAll sets it, a change in the title binding adds a bit, and executeBindings clears it
 * and then runs the title binding's own pass.
 */
package com.zenlano.ai.painting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenlano.ai.painting.BR;
import com.zenlano.ai.painting.R;

public class ActivityVideoScriptGenerateResultBindingImpl extends ActivityVideoScriptGenerateResultBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The title layout sits inside the root in slot 0, and its binding object lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.zenlano.ai.painting.R.layout.layout_title});
    // Each id gets one of slots 2 to 10; for example, result_text takes slot 9, which becomes the
    // BLTextView passed as resultText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.body_text, 2);
    sViewsWithIds.put(R.id.subtitle_text, 3);
    sViewsWithIds.put(R.id.copy_layout, 4);
    sViewsWithIds.put(R.id.scroll_container, 5);
    sViewsWithIds.put(R.id.title_text, 6);
    sViewsWithIds.put(R.id.body_layout, 7);
    sViewsWithIds.put(R.id.save_button, 8);
    sViewsWithIds.put(R.id.result_text, 9);
    sViewsWithIds.put(R.id.copy_button, 10);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivityVideoScriptGenerateResultBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The mapped array must exist before any field is set, so it is built here and handed to the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityVideoScriptGenerateResultBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One observed local field, the title binding, matches case 0 in onFieldChange; copy_layout in
    // slot 4 arrives first as a BLConstraintLayout.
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
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root tag used while mapping, and setRootTag then ties this binding to the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first full rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit and 0x1 the title-change bit; assigning 0x2 drops the
        // all-ones starting value.
        mDirtyFlags = 0x2L;
    }
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Asks the nested title binding as well, so its pending work keeps this binding from reporting
    // idle.
    if (titleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist here; any id is reported as handled and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTitleLayout(fieldId);
    }
    return false;
  }
  /**
   * Only BR._all, a change of every field, marks bit 0x1; other field ids return false with the
   * flags untouched.
   */
  public final boolean onChangeTitleLayout(int fieldId) {
    if (fieldId == BR._all) {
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
        // The flags reset under the lock before the title pass, so a change during that pass sets
        // a new bit and stays pending.
        mDirtyFlags = 0;
    }
    executeBindingsOn(titleLayout);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
