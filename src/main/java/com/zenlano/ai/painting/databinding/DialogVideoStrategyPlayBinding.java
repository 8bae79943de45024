/*
 * Holds the cover image and video player view of a video playback dialog, both assigned once in
 * the constructor from views the subclass has already located.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class DialogVideoStrategyPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final VideoView videoView;

  public DialogVideoStrategyPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView coverImage, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.videoView = videoView;
  }
}
