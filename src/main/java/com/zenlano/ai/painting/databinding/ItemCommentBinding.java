package com.zenlano.ai.painting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes no view fields; only the generated Impl builds it.
 */
public abstract class ItemCommentBinding extends ViewDataBinding {

  public ItemCommentBinding(Object o, View view) {
    // The zero means no observed local fields.
    super(o, view, 0);
  }
}
