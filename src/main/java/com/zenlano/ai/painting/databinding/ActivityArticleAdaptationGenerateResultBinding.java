/*
 * Holds references to a result layout: a nested LayoutTitleBinding, BLTextView copy, save and
 * share controls, and text views for the result, word count and tip. A subclass resolves ten
 * arguments, including the included binding. The constructor stores seven and registers the title
 * binding as a contained child.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public abstract class ActivityArticleAdaptationGenerateResultBinding extends ViewDataBinding {

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final BLTextView copyButton;

  @NonNull
  public final BLTextView saveButton;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView wordCountText;

  @NonNull
  public final BLTextView shareButton;

  @NonNull
  public final TextView tipText;

  /**
   * The subclass must pass the arguments in this order. The four BLTextView and TextView groups
   * share types, so a swap would compile but bind the wrong view.
   */
  public ActivityArticleAdaptationGenerateResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLConstraintLayout containerLayout, ConstraintLayout bodyLayout,
      LayoutTitleBinding layoutTitle, NestedScrollView scrollView, BLTextView copyButton,
      BLTextView saveButton, TextView resultText, TextView wordCountText, BLTextView shareButton,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Called after the field is set. It makes this binding the child's container, so the child's
    // rebind requests go through this binding.
    setContainedBinding(this.layoutTitle);
    this.copyButton = copyButton;
    this.saveButton = saveButton;
    this.resultText = resultText;
    this.wordCountText = wordCountText;
    this.shareButton = shareButton;
    this.tipText = tipText;
  }
}
