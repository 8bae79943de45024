/*
 * Gives typed, final references to four views in the fragment_my_work layout: a pull-to-refresh
 * container, a work list, an empty-state LinearLayout and an action button. The static inflate and
 * bind overloads all pass R.layout.fragment_my_work to the library, which builds the concrete
 * subclass. That subclass fills the fields once, through the protected constructor, and callers
 * then read them.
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

public abstract class FragmentMyWorkBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerWork;

  @NonNull
  public final android.widget.LinearLayout layoutEmpty;

  @NonNull
  public final com.noober.background.view.BLTextView buttonAction;

  /**
   * Parameter order must match the subclass's super call. All four types differ here, so a
   * mismatch shows up as a compile error rather than a wrong view.
   */
  protected FragmentMyWorkBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerWork, android.widget.LinearLayout layoutEmpty, com.noober.background.view.BLTextView buttonAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerWork = recyclerWork;
    this.layoutEmpty = layoutEmpty;
    this.buttonAction = buttonAction;
  }

  @NonNull
  public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null. If attachToRoot is false, the caller adds the
    // returned root to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWorkBinding>inflateInternal(inflater, R.layout.fragment_my_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root that depend on a parent are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWorkBinding>inflateInternal(inflater, R.layout.fragment_my_work, null, false, component);
  }

  public static FragmentMyWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_my_work layout. The cast relies on the library
    // returning this binding type for that layout.
    return (FragmentMyWorkBinding)bind(component, view, R.layout.fragment_my_work);
  }
}
