/*
 * Abstract binding base for the tutorial answer layout, exposing no views and observing no fields.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutTutorialAnswerBinding extends ViewDataBinding {

  public LayoutTutorialAnswerBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
