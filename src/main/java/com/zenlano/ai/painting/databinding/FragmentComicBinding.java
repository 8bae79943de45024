/*
 * Abstract data-binding holder for fragment_comic, exposing a BLTextView title and a RecyclerView.
 * The static factories inflate the layout or bind an existing tree, each ending in a
 * ViewDataBinding call with R.layout.fragment_comic. The concrete subclass supplies both views.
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

public abstract class FragmentComicBinding extends ViewDataBinding {
  @NonNull
  public final com.noober.background.view.BLTextView titleTextView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Both views are assigned once. _localFieldCount is 0 from the subclass because no observable
   * fields are tracked.
   */
  protected FragmentComicBinding(Object _bindingComponent, View _root, int _localFieldCount, com.noober.background.view.BLTextView titleTextView, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.recyclerView = recyclerView;
  }

  /**
   * Passes DataBindingUtil's default component on to the full overload.
   */
  @NonNull
  public static FragmentComicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only gives layout parameters unless attachToRoot is true, in which case the layout is
   * also added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentComicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentComicBinding>inflateInternal(inflater, R.layout.fragment_comic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so root-level layout_ attributes have nothing to apply to.
   */
  @NonNull
  @Deprecated
  public static FragmentComicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentComicBinding>inflateInternal(inflater, R.layout.fragment_comic, null, false, component);
  }

  public static FragmentComicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the cast assumes its layout is fragment_comic.
   */
  @Deprecated
  public static FragmentComicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentComicBinding)bind(component, view, R.layout.fragment_comic);
  }
}
