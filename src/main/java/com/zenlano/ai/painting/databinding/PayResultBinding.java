/*
 * Keeps typed references to the payment result screen's result image, its two BLLinearLayout
 * action areas and a BLTextView label, each assigned once in the constructor.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public abstract class PayResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView resultImageView;

  @NonNull
  public final BLLinearLayout primaryActionLayout;

  @NonNull
  public final BLLinearLayout secondaryActionLayout;

  @NonNull
  public final BLTextView actionTextView;

  /**
   * A subclass supplies every view in parameter order after the base-class arguments. The two
   * BLLinearLayout parameters share a type, so swapping primary and secondary still compiles but
   * binds the wrong area.
   */
  public PayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView resultImageView, RelativeLayout rootLayout,
      BLLinearLayout primaryActionLayout, BLLinearLayout secondaryActionLayout,
      BLTextView actionTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultImageView = resultImageView;
    this.primaryActionLayout = primaryActionLayout;
    this.secondaryActionLayout = secondaryActionLayout;
    this.actionTextView = actionTextView;
  }
}
