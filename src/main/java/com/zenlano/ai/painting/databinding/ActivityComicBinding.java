/*
 * Base binding for R.layout.activity_comic: it holds three views as final fields and offers static
 * entry points that either inflate that layout or attach to a view already inflated from it. The
 * variants without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that do the work, so both paths end in the same ViewDataBinding call.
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

public abstract class ActivityComicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView thumbImage;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final com.noober.background.view.BLTextView textButton;

  /**
   * Only stores the views the subclass extracted; the base class takes the component, the root and
   * the number of observable local fields.
   */
  protected ActivityComicBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView thumbImage, android.widget.ImageView imageView, com.noober.background.view.BLTextView textButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbImage = thumbImage;
    this.imageView = imageView;
    this.textButton = textButton;
  }

  @NonNull
  public static ActivityComicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComicBinding>inflateInternal(inflater, R.layout.activity_comic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and its layout params
    // are not resolved against any container.
    return ViewDataBinding.<ActivityComicBinding>inflateInternal(inflater, R.layout.activity_comic, null, false, component);
  }

  public static ActivityComicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComicBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of an activity_comic layout.
    return (ActivityComicBinding)bind(component, view, R.layout.activity_comic);
  }
}
