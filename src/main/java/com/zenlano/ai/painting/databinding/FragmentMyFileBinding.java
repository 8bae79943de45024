/*
 * Gives typed, final references to the seven views with ids in the fragment_my_file layout: four
 * BLTextView buttons, a pull-to-refresh container, a file list and a title. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_my_file. The bind overloads wrap
 * a view that has already been inflated. The data binding library creates the concrete instance,
 * and the subclass hands the views to the protected constructor, so callers only read these fields
 * once they have inflated or bound the layout.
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

public abstract class FragmentMyFileBinding extends ViewDataBinding {
  @NonNull
  public final com.noober.background.view.BLTextView buttonSort;

  @NonNull
  public final com.noober.background.view.BLTextView buttonSelectAll;

  @NonNull
  public final com.noober.background.view.BLTextView buttonDelete;

  @NonNull
  public final com.noober.background.view.BLTextView buttonUpload;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerFiles;

  @NonNull
  public final android.widget.TextView textTitle;

  /**
   * Keeps the views that the subclass has already found, for the life of the binding. The
   * parameter order must match the subclass's super call: four parameters share the type
   * BLTextView, so swapping two of them still compiles but points a field such as buttonSort at
   * the wrong button.
   */
  protected FragmentMyFileBinding(Object _bindingComponent, View _root, int _localFieldCount, com.noober.background.view.BLTextView buttonSort, com.noober.background.view.BLTextView buttonSelectAll, com.noober.background.view.BLTextView buttonDelete, com.noober.background.view.BLTextView buttonUpload, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerFiles, android.widget.TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSort = buttonSort;
    this.buttonSelectAll = buttonSelectAll;
    this.buttonDelete = buttonDelete;
    this.buttonUpload = buttonUpload;
    this.refreshLayout = refreshLayout;
    this.recyclerFiles = recyclerFiles;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentMyFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which may be null. With attachToRoot
    // false, the parent only supplies layout parameters and the caller must add the root view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFileBinding>inflateInternal(inflater, R.layout.fragment_my_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes that need a parent are not applied.
    // Use the three-argument form when the container is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFileBinding>inflateInternal(inflater, R.layout.fragment_my_file, null, false, component);
  }

  public static FragmentMyFileBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_my_file layout. The cast relies on the
    // library returning this binding type for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyFileBinding)bind(component, view, R.layout.fragment_my_file);
  }
}
