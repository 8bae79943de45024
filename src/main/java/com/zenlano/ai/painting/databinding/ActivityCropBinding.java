/*
 * Base binding for R.layout.activity_crop, exposing an image view, a CropImageView, a
 * CropFrameView and a confirm button as final fields. Static inflate overloads build the layout
 * with or without a parent, and bind wraps an existing view. Each overload lacking a component
 * uses DataBindingUtil.getDefaultComponent() and forwards to a deprecated form that calls
 * ViewDataBinding.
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

public abstract class ActivityCropBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView sourceImage;

  /**
   * Typed as the app's own CropImageView, so the layout's view in this position must be that class
   * or a subclass.
   */
  @NonNull
  public final com.zenlano.ai.painting.widget.CropImageView cropView;

  @NonNull
  public final com.zenlano.ai.painting.widget.CropFrameView frameOverlay;

  @NonNull
  public final com.noober.background.view.BLTextView confirmButton;

  /**
   * Parameter order must match the subclass's slot order, since each value is stored in the field
   * of the same position.
   */
  protected ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView sourceImage, com.zenlano.ai.painting.widget.CropImageView cropView, com.zenlano.ai.painting.widget.CropFrameView frameOverlay, com.noober.background.view.BLTextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sourceImage = sourceImage;
    this.cropView = cropView;
    this.frameOverlay = frameOverlay;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root stays detached until the caller adds it.
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, null, false, component);
  }

  public static ActivityCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_crop.
    return (ActivityCropBinding)bind(component, view, R.layout.activity_crop);
  }
}
