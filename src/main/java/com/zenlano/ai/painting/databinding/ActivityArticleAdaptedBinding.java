/*
 * Collects references to an input layout: a BLConstraintLayout container, a BLEditText, a nested
 * LayoutTitleBinding, two BLTextView controls and several text views. A subclass resolves twelve
 * arguments and passes them in order. The constructor stores eleven of them and registers the
 * title binding as a contained child so its rebinding goes through this binding.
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

public abstract class ActivityArticleAdaptedBinding extends ViewDataBinding {

  @NonNull
  public final BLConstraintLayout containerLayout;

  @NonNull
  public final BLEditText articleEdit;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView wordCountText;

  @NonNull
  public final BLTextView adaptButton;

  @NonNull
  public final BLTextView clearTextButton;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  /**
   * The argument order must match the subclass's super call exactly. Seven parameters are TextView
   * or BLTextView, so a swap would compile but wire the wrong view. _localFieldCount sizes the
   * observed-object table, one slot per observed child such as layoutTitle.
   */
  public ActivityArticleAdaptedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLConstraintLayout containerLayout, ConstraintLayout bodyLayout,
      BLEditText articleEdit, LayoutTitleBinding layoutTitle, TextView wordCountText, BLTextView adaptButton,
      BLTextView clearTextButton, TextView remarkText, TextView tipText, TextView textView5, TextView countText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.articleEdit = articleEdit;
    this.layoutTitle = layoutTitle;
    // Must follow the assignment above, since it takes the stored field. It makes this binding the
    // child's container.
    setContainedBinding(this.layoutTitle);
    this.wordCountText = wordCountText;
    this.adaptButton = adaptButton;
    this.clearTextButton = clearTextButton;
    this.remarkText = remarkText;
    this.tipText = tipText;
    // textView5 is kept under that name as it stands, and it is filled from the position between
    // tipText and countText.
    this.textView5 = textView5;
    this.countText = countText;
    this.statusText = statusText;
  }
}
