/*
 * Exposes eight non-null view references for a layout: three BLFrameLayout sections, a cover
 * image, an ImageFilterView avatar and three text views. A subclass finds thirteen views in the
 * inflated hierarchy and passes them in declared order. The constructor hands the root and the
 * local field count to ViewDataBinding and stores eight of those views.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLFrameLayout;

public abstract class ActivityAiCreateDetailBinding extends ViewDataBinding {

  @NonNull
  public final BLFrameLayout topFrame;

  @NonNull
  public final BLFrameLayout middleFrame;

  @NonNull
  public final BLFrameLayout bottomFrame;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageFilterView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  /**
   * topFrame, middleFrame and bottomFrame are adjacent and share a type, so the subclass's
   * argument order alone decides which frame each field gets. splitLine is a plain View, so any
   * view class fits that slot.
   */
  public ActivityAiCreateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLFrameLayout topFrame, BLFrameLayout middleFrame, BLFrameLayout bottomFrame,
      ImageView coverImage, ImageFilterView avatarImage, RelativeLayout layoutContainer,
      NestedScrollView scrollView, TextView titleText, TextView adaptedText,
      TextView timeText, TextView nameText, TextView contentText, View splitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topFrame = topFrame;
    this.middleFrame = middleFrame;
    this.bottomFrame = bottomFrame;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.timeText = timeText;
    this.contentText = contentText;
  }
}
