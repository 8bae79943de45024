/*
 * Gives typed references to the strategy RecyclerView and its pull-to-refresh container in
 * fragment_video_strategy. The static inflate and bind overloads all pass
 * R.layout.fragment_video_strategy to the library, which supplies a concrete subclass that fills
 * the two fields once, through the protected constructor.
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

public abstract class FragmentVideoStrategyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerStrategy;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  /**
   * Takes the RecyclerView before the SwipeRefreshLayout, the reverse of the order used in the
   * other bindings. A subclass must pass its views in this order.
   */
  protected FragmentVideoStrategyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerStrategy, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerStrategy = recyclerStrategy;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentVideoStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The default component may be null. attachToRoot decides whether the root is added to the
    // parent.
    return ViewDataBinding.<FragmentVideoStrategyBinding>inflateInternal(inflater, R.layout.fragment_video_strategy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the returned root is unattached, and parent-dependent layout attributes are not
    // applied.
    return ViewDataBinding.<FragmentVideoStrategyBinding>inflateInternal(inflater, R.layout.fragment_video_strategy, null, false, component);
  }

  public static FragmentVideoStrategyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoStrategyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_video_strategy, and the cast relies on the library's
    // result for that layout id.
    return (FragmentVideoStrategyBinding)bind(component, view, R.layout.fragment_video_strategy);
  }
}
