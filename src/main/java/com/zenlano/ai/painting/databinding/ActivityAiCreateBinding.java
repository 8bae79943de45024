/*
 * Keeps non-null references to five views of an inflated layout: a frame container, a back image,
 * a content LinearLayout and two text views. A subclass finds every view and passes it in, and the
 * base constructor records the root view and the observed-field count.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAiCreateBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  /**
   * The subclass's super call must match this order exactly. nameText and descText are both
   * TextView, so swapping them would compile but show text in the wrong place.
   */
  public ActivityAiCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ImageView backImage, RelativeLayout layoutContainer,
      LinearLayout contentLayout, TextView nameText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.descText = descText;
  }
}
