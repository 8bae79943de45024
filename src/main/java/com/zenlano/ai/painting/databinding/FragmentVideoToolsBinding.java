/*
 * Declares typed view references for the video tools fragment layout: four BLConstraintLayout
 * sections, eight TextViews and one BLTextView submit button. A subclass finds these views in the
 * inflated tree and passes them to the constructor. The constructor stores each one once in a
 * final field, so fragment code reads the views without looking them up by id.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public abstract class FragmentVideoToolsBinding extends ViewDataBinding {
  @NonNull
  public final BLConstraintLayout toolCardLayout;

  @NonNull
  public final BLConstraintLayout toolGridLayout;

  @NonNull
  public final BLConstraintLayout toolListLayout;

  @NonNull
  public final BLConstraintLayout toolFooterLayout;

  @NonNull
  public final TextView toolTitleText;

  @NonNull
  public final TextView toolSubtitleText;

  @NonNull
  public final TextView toolDescriptionText;

  @NonNull
  public final TextView toolPriceText;

  @NonNull
  public final TextView toolBadgeText;

  @NonNull
  public final TextView toolActionText;

  /**
   * Typed as BLTextView, unlike the other text fields, so callers get that subclass without a
   * cast.
   */
  @NonNull
  public final BLTextView toolSubmitButton;

  @NonNull
  public final TextView toolHintText;

  @NonNull
  public final TextView toolCountText;

  /**
   * A subclass must pass the views in exactly this parameter order. Many neighbouring parameters
   * share a type, so a swapped argument still compiles but wires the wrong view into a field.
   * _localFieldCount goes to the base class as the number of observed fields.
   */
  public FragmentVideoToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout toolCardLayout, BLConstraintLayout toolGridLayout,
      BLConstraintLayout toolListLayout, BLConstraintLayout toolFooterLayout,
      ConstraintLayout rootLayout, FrameLayout toolsSection, LinearLayoutCompat squareMiniLayout,
      LinearLayoutCompat layoutIconGrid, TextView toolTitleText,
      TextView layoutListPlaceholder, TextView toolSubtitleText, TextView toolDescriptionText,
      TextView toolPriceText, TextView toolBadgeText, TextView layoutIconLabel, TextView toolActionText,
      TextView layoutListLabel, BLTextView toolSubmitButton, TextView toolHintText,
      TextView toolCountText, View layoutDivider, View layoutFooterDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolCardLayout = toolCardLayout;
    this.toolGridLayout = toolGridLayout;
    this.toolListLayout = toolListLayout;
    this.toolFooterLayout = toolFooterLayout;
    this.toolTitleText = toolTitleText;
    this.toolSubtitleText = toolSubtitleText;
    this.toolDescriptionText = toolDescriptionText;
    this.toolPriceText = toolPriceText;
    this.toolBadgeText = toolBadgeText;
    this.toolActionText = toolActionText;
    this.toolSubmitButton = toolSubmitButton;
    this.toolHintText = toolHintText;
    this.toolCountText = toolCountText;
  }
}
