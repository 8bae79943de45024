/*
 * Holds typed references to the seven identified views of the fragment_create_painting layout: a
 * prompt text field, four text buttons, a list and a submit button. Callers reach these views
 * without doing their own lookups. An instance comes either from the static inflate overloads,
 * which inflate that layout, or from the bind overloads, which wrap a view already inflated from
 * it. Each overload without a component argument forwards to its component-taking twin with the
 * default component, and the constructor only stores what a subclass hands in.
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

public abstract class FragmentCreatePaintingBinding extends ViewDataBinding {
  @NonNull
  public final com.noober.background.view.BLEditText promptEditText;

  @NonNull
  public final com.noober.background.view.BLTextView styleButton;

  @NonNull
  public final com.noober.background.view.BLTextView modelButton;

  @NonNull
  public final com.noober.background.view.BLTextView ratioButton;

  @NonNull
  public final com.noober.background.view.BLTextView sizeButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView styleList;

  @NonNull
  public final com.noober.background.view.BLTextView submitButton;

  /**
   * Stores each view exactly as passed, with no null or type check of its own.
   * FragmentCreatePaintingBindingImpl supplies the views from its binding array in this parameter
   * order, so reordering these parameters means reordering the casts there.
   */
  protected FragmentCreatePaintingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.noober.background.view.BLEditText promptEditText, com.noober.background.view.BLTextView styleButton, com.noober.background.view.BLTextView modelButton, com.noober.background.view.BLTextView ratioButton, com.noober.background.view.BLTextView sizeButton, androidx.recyclerview.widget.RecyclerView styleList, com.noober.background.view.BLTextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promptEditText = promptEditText;
    this.styleButton = styleButton;
    this.modelButton = modelButton;
    this.ratioButton = ratioButton;
    this.sizeButton = sizeButton;
    this.styleList = styleList;
    this.submitButton = submitButton;
  }

  /**
   * root and attachToRoot have LayoutInflater's meaning: the parent supplies layout params, and
   * true also adds the inflated tree to it.
   */
  @NonNull
  public static FragmentCreatePaintingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePaintingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatePaintingBinding>inflateInternal(inflater, R.layout.fragment_create_painting, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static FragmentCreatePaintingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePaintingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatePaintingBinding>inflateInternal(inflater, R.layout.fragment_create_painting, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_create_painting instead of inflating a
   * new tree; that layout id selects the binding.
   */
  public static FragmentCreatePaintingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePaintingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreatePaintingBinding)bind(component, view, R.layout.fragment_create_painting);
  }
}
