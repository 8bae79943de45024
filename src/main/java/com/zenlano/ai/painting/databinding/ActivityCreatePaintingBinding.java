/*
 * Base binding for R.layout.activity_create_painting with eight final view fields: an image, an
 * edit text, a recycler list and five text buttons. Static inflate methods build the layout, with
 * or without a parent, and bind wraps a view already inflated from it. Overloads lacking a
 * component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that
 * call ViewDataBinding.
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

public abstract class ActivityCreatePaintingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView coverImage;

  @NonNull
  public final com.noober.background.view.BLEditText promptInput;

  @NonNull
  public final com.noober.background.view.BLTextView styleButton;

  /**
   * This class only exposes the list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView styleList;

  @NonNull
  public final com.noober.background.view.BLTextView tagButtonOne;

  @NonNull
  public final com.noober.background.view.BLTextView tagButtonTwo;

  @NonNull
  public final com.noober.background.view.BLTextView tagButtonThree;

  @NonNull
  public final com.noober.background.view.BLTextView saveButton;

  /**
   * Arguments arrive in the subclass's slot order; swapping two of the same type, such as the tag
   * buttons, still compiles but wires the wrong views.
   */
  protected ActivityCreatePaintingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView coverImage, com.noober.background.view.BLEditText promptInput, com.noober.background.view.BLTextView styleButton, androidx.recyclerview.widget.RecyclerView styleList, com.noober.background.view.BLTextView tagButtonOne, com.noober.background.view.BLTextView tagButtonTwo, com.noober.background.view.BLTextView tagButtonThree, com.noober.background.view.BLTextView saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.promptInput = promptInput;
    this.styleButton = styleButton;
    this.styleList = styleList;
    this.tagButtonOne = tagButtonOne;
    this.tagButtonTwo = tagButtonTwo;
    this.tagButtonThree = tagButtonThree;
    this.saveButton = saveButton;
  }

  @NonNull
  public static ActivityCreatePaintingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component so callers need not pass one, then uses the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePaintingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_create_painting under root and returns the binding attached to the new
    // views.
    return ViewDataBinding.<ActivityCreatePaintingBinding>inflateInternal(inflater, R.layout.activity_create_painting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePaintingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePaintingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is null and attachToRoot false, so the returned tree has no parent until the caller
    // adds it.
    return ViewDataBinding.<ActivityCreatePaintingBinding>inflateInternal(inflater, R.layout.activity_create_painting, null, false, component);
  }

  public static ActivityCreatePaintingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePaintingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_create_painting layout for this cast to hold.
    return (ActivityCreatePaintingBinding)bind(component, view, R.layout.activity_create_painting);
  }
}
