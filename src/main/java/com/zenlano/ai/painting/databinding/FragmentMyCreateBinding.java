/*
 * Holds typed references to the four identified views of the fragment_my_create layout: a
 * SwipeRefreshLayout, a RecyclerView, a LinearLayout named layoutEmpty and a create button.
 * Instances come from the inflate overloads, which inflate that layout, or from the bind
 * overloads, which wrap an existing root. Overloads without a component argument pass the default
 * component to their twins.
 */
package com.zenlano.ai.painting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlano.ai.painting.R;

public abstract class FragmentMyCreateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerList;

  @NonNull
  public final android.widget.LinearLayout layoutEmpty;

  @NonNull
  public final com.noober.background.view.BLTextView buttonCreate;

  /**
   * The four views arrive in slot order 1 to 4 from FragmentMyCreateBindingImpl and are stored
   * without checks.
   */
  protected FragmentMyCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerList, android.widget.LinearLayout layoutEmpty, com.noober.background.view.BLTextView buttonCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerList = recyclerList;
    this.layoutEmpty = layoutEmpty;
    this.buttonCreate = buttonCreate;
  }

  @NonNull
  public static FragmentMyCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed untyped to the inflation helper together with this layout's id.
   */
  @NonNull
  @Deprecated
  public static FragmentMyCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCreateBinding>inflateInternal(inflater, R.layout.fragment_my_create, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attaching, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentMyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCreateBinding>inflateInternal(inflater, R.layout.fragment_my_create, null, false, component);
  }

  /**
   * view should be a root inflated from fragment_my_create, since that layout id selects the
   * binding.
   */
  public static FragmentMyCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyCreateBinding)bind(component, view, R.layout.fragment_my_create);
  }
}
