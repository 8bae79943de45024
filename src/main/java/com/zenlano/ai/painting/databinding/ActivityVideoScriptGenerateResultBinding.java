/*
 * Holds typed references to the views of the script result screen: the result text, the copy and
 * save buttons, the title, subtitle and body text, and an embedded title bar binding. The
 * constructor stores these in final fields and attaches the title binding as a child so that its
 * changes reach this binding.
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

public abstract class ActivityVideoScriptGenerateResultBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final BLTextView resultText;

  @NonNull
  public final BLTextView copyButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final BLTextView saveButton;

  @NonNull
  public final TextView bodyText;

  public ActivityVideoScriptGenerateResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLConstraintLayout copyLayout, ConstraintLayout bodyLayout,
      LayoutTitleBinding titleLayout, NestedScrollView scrollContainer, BLTextView resultText,
      BLTextView copyButton, TextView titleText, TextView subtitleText, BLTextView saveButton,
      TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    // Uses the field assigned just above, so this call has to come after that assignment.
    setContainedBinding(this.titleLayout);
    this.resultText = resultText;
    this.copyButton = copyButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.saveButton = saveButton;
    this.bodyText = bodyText;
  }
}
