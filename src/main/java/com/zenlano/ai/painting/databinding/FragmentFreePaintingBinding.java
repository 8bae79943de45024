/*
 * Declares typed handles on five BLTextView children of the free-painting layout. The generated
 * subclass fills them from its mapped views, and the binding observes no data fields.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

public abstract class FragmentFreePaintingBinding extends ViewDataBinding {

  @NonNull
  public final BLTextView textFifth;

  @NonNull
  public final BLTextView textFirst;

  @NonNull
  public final BLTextView textFourth;

  @NonNull
  public final BLTextView textSecond;

  @NonNull
  public final BLTextView textThird;

  /**
   * Arguments arrive in first-to-fifth order and are stored unchanged. The 0 passed up tells
   * ViewDataBinding there are no observable local fields to track.
   */
  public FragmentFreePaintingBinding(Object _bindingComponent, View _root, BLTextView textFirst,
      BLTextView textSecond, BLTextView textThird, BLTextView textFourth, BLTextView textFifth) {
    super(_bindingComponent, _root, 0);
    this.textFifth = textFifth;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }
}
