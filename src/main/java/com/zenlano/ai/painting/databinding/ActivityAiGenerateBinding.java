/*
 * Gathers typed references to a layout with two BLEditText inputs, several BLTextView controls,
 * plain text views, an icon image and a nested LayoutTitleBinding for an included title layout. A
 * subclass resolves 21 arguments, one of them the included binding, and passes them in order. The
 * constructor stores fourteen of them and registers the title binding as a contained child.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public abstract class ActivityAiGenerateBinding extends ViewDataBinding {

  @NonNull
  public final BLEditText promptEdit;

  @NonNull
  public final BLEditText titleEdit;

  /**
   * Binding of an included layout rather than a view. Its own views are reached through this
   * object.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final BLImageView iconImage;

  @NonNull
  public final BLTextView bgmText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final BLTextView clearButton;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final BLTextView actionText;

  @NonNull
  public final BLTextView generateText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final BLTextView imageSizeText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView resultText;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed objects. The subclass passes 1,
   * which reserves a slot for layoutTitle.
   */
  public ActivityAiGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout containerLayout, ConstraintLayout bodyLayout, BLEditText promptEdit,
      BLEditText titleEdit, LayoutTitleBinding layoutTitle, BLImageView iconImage,
      ImageFilterView avatarImage, NestedScrollView scrollView, BLTextView bgmText,
      TextView hintText, BLTextView clearButton, TextView sizeText, BLTextView actionText,
      BLTextView generateText, TextView countText, BLTextView imageSizeText, TextView titleText,
      TextView dateText, TextView tipText, TextView remarkText, TextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promptEdit = promptEdit;
    this.titleEdit = titleEdit;
    this.layoutTitle = layoutTitle;
    // Runs after the field is assigned because it is given the field. It marks this binding as the
    // child's container, so a rebind requested on the child is routed through this binding.
    setContainedBinding(this.layoutTitle);
    this.iconImage = iconImage;
    this.bgmText = bgmText;
    this.hintText = hintText;
    this.clearButton = clearButton;
    this.sizeText = sizeText;
    this.actionText = actionText;
    this.generateText = generateText;
    this.countText = countText;
    this.imageSizeText = imageSizeText;
    this.tipText = tipText;
    this.resultText = resultText;
  }
}
