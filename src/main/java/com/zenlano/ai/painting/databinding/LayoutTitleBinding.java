package com.zenlano.ai.painting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Title bar binding holding the root, two icon views and the title text.
 */
public abstract class LayoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageFilterView leftIconView;

  @NonNull
  public final ImageFilterView rightIconView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Parameter order is positional and must match the Impl's casts.
   */
  public LayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageFilterView leftIconView, ImageFilterView rightIconView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.leftIconView = leftIconView;
    this.rightIconView = rightIconView;
    this.titleTextView = titleTextView;
  }
}
