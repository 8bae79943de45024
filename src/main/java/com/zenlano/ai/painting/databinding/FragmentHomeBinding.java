/*
 * Declares typed fields for the home screen's banner, nested scroll view, recycler and
 * swipe-refresh layout. All four are final and are set once through the constructor.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final Banner banner;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Passes 0 to ViewDataBinding because this binding has no observable fields. The four views come
   * in already resolved by the subclass.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, Banner banner, NestedScrollView nestedScroll,
      RecyclerView recycler, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, 0);
    this.banner = banner;
    this.nestedScroll = nestedScroll;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }
}
