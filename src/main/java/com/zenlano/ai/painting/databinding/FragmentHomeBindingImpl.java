/*
 * Resolves the home layout's views from a root by ID and passes four of them to the abstract
 * parent. It keeps a dirty flag that only the lifecycle methods touch: invalidateAll sets the flag
 * and asks for a rebind, and hasPendingBindings reports whether it is nonzero. executeBindings
 * clears it without updating any view.
 */
package com.zenlano.ai.painting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.youth.banner.Banner;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1, so every bit is set and a binding counts as pending even before invalidateAll
   * runs.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(com.zenlano.ai.painting.R.id.fragment_home_v1, 1);
    viewIdMap.put(com.zenlano.ai.painting.R.id.fragment_home_v2, 2);
    viewIdMap.put(com.zenlano.ai.painting.R.id.swipe_refresh, 3);
    viewIdMap.put(com.zenlano.ai.painting.R.id.nested_scroll, 4);
    viewIdMap.put(com.zenlano.ai.painting.R.id.banner, 5);
    viewIdMap.put(com.zenlano.ai.painting.R.id.fragment_home_v6, 6);
    viewIdMap.put(com.zenlano.ai.painting.R.id.recycler, 7);
  }

  public FragmentHomeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Eight slots: index 0 holds the root RelativeLayout and indexes 1 to 7 hold the IDs above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent constructor, not slot order. The banner is slot 5, the
    // nested scroll 4, the recycler 7 and the swipe refresh 3.
    super(bindingComponent, root
        , (Banner) bindings[5]
        , (NestedScrollView) bindings[4]
        , (RecyclerView) bindings[7]
        , (SwipeRefreshLayout) bindings[3]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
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
