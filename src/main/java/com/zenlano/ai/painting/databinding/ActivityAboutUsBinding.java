/*
 * Holds non-null references to two views of an inflated layout, the logo image and the title text,
 * which a subclass finds and hands to the constructor before ViewDataBinding setup completes.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass must pass the views in this exact parameter order. Several parameters share a
   * type, so a swapped argument would still compile but bind the wrong view.
   */
  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, ImageView backImage, RelativeLayout layoutContainer,
      TextView nameText, TextView versionText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.titleText = titleText;
  }
}
