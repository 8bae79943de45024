/*
 * Base binding for R.layout.activity_comic_result, holding two image views and two frame layouts
 * as final fields set once by the constructor. Its static inflate and bind methods share one
 * shape: the overloads without a component look up DataBindingUtil.getDefaultComponent() and
 * delegate to deprecated overloads, which call ViewDataBinding to inflate or bind that layout and
 * return the typed result.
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

public abstract class ActivityComicResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView rightImage;

  @NonNull
  public final android.widget.ImageView leftImage;

  @NonNull
  public final com.noober.background.view.BLFrameLayout rightFrame;

  @NonNull
  public final com.noober.background.view.BLFrameLayout leftFrame;

  /**
   * Fields are assigned after the base constructor so they can stay final; their values are the
   * views the subclass looked up.
   */
  protected ActivityComicResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView rightImage, android.widget.ImageView leftImage, com.noober.background.view.BLFrameLayout rightFrame, com.noober.background.view.BLFrameLayout leftFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightImage = rightImage;
    this.leftImage = leftImage;
    this.rightFrame = rightFrame;
    this.leftFrame = leftFrame;
  }

  @NonNull
  public static ActivityComicResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only to build layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComicResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComicResultBinding>inflateInternal(inflater, R.layout.activity_comic_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComicResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComicResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent gives a detached root with no parent layout params.
    return ViewDataBinding.<ActivityComicResultBinding>inflateInternal(inflater, R.layout.activity_comic_result, null, false, component);
  }

  public static ActivityComicResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComicResultBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type; the cast needs a view from
    // activity_comic_result.
    return (ActivityComicResultBinding)bind(component, view, R.layout.activity_comic_result);
  }
}
