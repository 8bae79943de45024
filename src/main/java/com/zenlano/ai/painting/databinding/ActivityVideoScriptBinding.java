/*
 * Holds typed references to the views of the video script screen: the script input, the generate
 * and clear buttons, several text views, a container and an embedded title bar binding. The
 * constructor receives views that the subclass has already found in the inflated tree and stores
 * them in final fields. It then links the title binding to this one so that changes inside the
 * title reach this binding.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public abstract class ActivityVideoScriptBinding extends ViewDataBinding {
  @NonNull
  public final BLConstraintLayout constraintContainer;

  @NonNull
  public final BLEditText scriptInput;

  @NonNull
  public final LayoutTitleBinding titleLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final BLTextView generateButton;

  @NonNull
  public final BLTextView clearButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView footerText;

  public ActivityVideoScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout constraintContainer, ConstraintLayout generateLayout,
      BLEditText scriptInput, LayoutTitleBinding titleLayout, TextView hintText,
      BLTextView generateButton, BLTextView clearButton, TextView countText, TextView tipText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintContainer = constraintContainer;
    this.scriptInput = scriptInput;
    this.titleLayout = titleLayout;
    // Passes the field set on the line above, so the two lines must stay in this order; the title
    // binding then becomes a child whose field changes come back through onFieldChange in the
    // subclass.
    setContainedBinding(this.titleLayout);
    this.hintText = hintText;
    this.generateButton = generateButton;
    this.clearButton = clearButton;
    this.countText = countText;
    this.tipText = tipText;
    this.footerText = footerText;
  }
}
