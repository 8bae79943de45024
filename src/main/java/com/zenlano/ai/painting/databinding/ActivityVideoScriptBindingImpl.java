/*
 * Builds the video script screen binding from an inflated view tree and tracks whether a rebind is
 * pending. The public constructor maps the tree into an array of 11 slots using the include and id
 * tables, and the private constructor casts each slot to the type the parent constructor expects.
 * The bit field mDirtyFlags holds pending work: invalidateAll sets it, onChangeTitleLayout adds a
 * bit when the title changes, and executeBindings clears it and forwards the pass to the title
 * binding.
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

public class ActivityVideoScriptBindingImpl extends ActivityVideoScriptBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, and the include table places a layout_title inside it, with its binding
    // stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {1},
            new int[] {com.zenlano.ai.painting.R.layout.layout_title});
    // Maps view ids to slots 2 to 10; for example, script_input fills slot 3, which the private
    // constructor casts to BLEditText and passes as scriptInput.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.footer_text, 2);
    sViewsWithIds.put(R.id.script_input, 3);
    sViewsWithIds.put(R.id.count_text, 4);
    sViewsWithIds.put(R.id.generate_button, 5);
    sViewsWithIds.put(R.id.constraint_container, 6);
    sViewsWithIds.put(R.id.hint_text, 7);
    sViewsWithIds.put(R.id.tip_text, 8);
    sViewsWithIds.put(R.id.generate_layout, 9);
    sViewsWithIds.put(R.id.clear_button, 10);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivityVideoScriptBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings builds the slot array before this object has any fields, so a second constructor
    // takes the finished array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityVideoScriptBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 counts the observed local fields, which here is only the title binding; it matches
    // case 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (com.noober.background.view.BLConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (com.noober.background.view.BLEditText) bindings[3]
        , (com.zenlano.ai.painting.databinding.LayoutTitleBinding) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (com.noober.background.view.BLTextView) bindings[5]
        , (com.noober.background.view.BLTextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapping used to find the root, and setRootTag then records this binding
    // on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first rebind pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything and bit 0x1 means the title changed; assigning 0x2
        // replaces the all-ones starting value.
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
    // Pending work in the included title also counts, so this returns true even when this
    // binding's own flags are 0.
    if (titleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so the value is not kept and true is returned for any id.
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
   * Only a change reported as BR._all sets bit 0x1; any other field id returns false and leaves
   * the flags unchanged.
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
        // The flags are cleared under the lock before the title pass, so a change that arrives
        // during that pass sets a fresh bit and stays pending.
        mDirtyFlags = 0;
    }
    executeBindingsOn(titleLayout);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
