/*
 * Abstract data-binding holder for fragment_child_ai_create, whose only exposed view is a
 * RecyclerView. The static inflate and bind factories all resolve to ViewDataBinding calls with
 * R.layout.fragment_child_ai_create. The layout root is reached through getRoot rather than a
 * field.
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

public abstract class FragmentChildAiCreateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Stores the RecyclerView handed up by the subclass, which passes 0 observable fields.
   */
  protected FragmentChildAiCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Substitutes DataBindingUtil's default component for the missing argument.
   */
  @NonNull
  public static FragmentChildAiCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only sizes the inflated view through layout parameters; with
   * true, the view is also added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentChildAiCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChildAiCreateBinding>inflateInternal(inflater, R.layout.fragment_child_ai_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildAiCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so root-level layout_ attributes are not resolved.
   */
  @NonNull
  @Deprecated
  public static FragmentChildAiCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChildAiCreateBinding>inflateInternal(inflater, R.layout.fragment_child_ai_create, null, false, component);
  }

  public static FragmentChildAiCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree that already exists; the cast assumes it was inflated from
   * fragment_child_ai_create.
   */
  @Deprecated
  public static FragmentChildAiCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChildAiCreateBinding)bind(component, view, R.layout.fragment_child_ai_create);
  }
}
