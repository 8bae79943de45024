/*
 * Builds the free-painting binding by locating ID-mapped views under a root and handing the five
 * text views to the abstract parent, then tracks a single dirty flag. The constructor maps the
 * views, clears the root's plain tag, registers the binding on the root and marks itself dirty.
 * executeBindings then only resets the flag, because there are no bound expressions or variables.
 */
package com.zenlano.ai.painting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public class FragmentFreePaintingBindingImpl extends FragmentFreePaintingBinding {

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(com.zenlano.ai.painting.R.id.free_painting_v1, 1);
    viewIdMap.put(com.zenlano.ai.painting.R.id.text_first, 2);
    viewIdMap.put(com.zenlano.ai.painting.R.id.text_second, 3);
    viewIdMap.put(com.zenlano.ai.painting.R.id.text_third, 4);
    viewIdMap.put(com.zenlano.ai.painting.R.id.text_fourth, 5);
    viewIdMap.put(com.zenlano.ai.painting.R.id.text_fifth, 6);
  }

  public FragmentFreePaintingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // The count 7 covers the root slot plus the six mapped IDs.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }
  private FragmentFreePaintingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 to 6 match text_first through text_fifth in the static map. Slot 1
    // (free_painting_v1) is located but not kept.
    super(bindingComponent, root
        , (BLTextView) bindings[2]
        , (BLTextView) bindings[3]
        , (BLTextView) bindings[4]
        , (BLTextView) bindings[5]
        , (BLTextView) bindings[6]
        );
    ((BLConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
