/*
 * Abstract data-binding holder for fragment_appreciation, exposing its SwipeRefreshLayout and the
 * RecyclerView within it. Static factories inflate the layout or bind a view tree that already
 * exists. Each path reaches ViewDataBinding with R.layout.fragment_appreciation, which yields the
 * concrete binding for that layout.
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

public abstract class FragmentAppreciationBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, taken from slot 0 by the subclass, rather than a child found
   * by id.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Both views are assigned once here. The subclass passes 0 for _localFieldCount because no
   * observable fields are tracked.
   */
  protected FragmentAppreciationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Fills in DataBindingUtil's default component and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentAppreciationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is false, root only provides layout parameters for the inflated
   * SwipeRefreshLayout; if true, the layout is also added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentAppreciationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppreciationBinding>inflateInternal(inflater, R.layout.fragment_appreciation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppreciationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied. Prefer the
   * ViewGroup overload inside a container.
   */
  @NonNull
  @Deprecated
  public static FragmentAppreciationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppreciationBinding>inflateInternal(inflater, R.layout.fragment_appreciation, null, false, component);
  }

  public static FragmentAppreciationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view. The cast expects that view to be the root of
   * fragment_appreciation.
   */
  @Deprecated
  public static FragmentAppreciationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppreciationBinding)bind(component, view, R.layout.fragment_appreciation);
  }
}
