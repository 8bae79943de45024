/*
 * Holds the video screen's views: an included LayoutTitleBinding, a BLTextView and a VideoView,
 * all set once by the constructor.
 */
package com.zenlano.ai.painting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityGenerateVideoBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding layoutTitle;
    @NonNull
    public final BLTextView buttonDownload;
    @NonNull
    public final VideoView videoPlayer;

    public ActivityGenerateVideoBinding(Object bindingComponent, View root, int localFieldCount, LayoutTitleBinding layoutTitle,
            BLTextView buttonDownload, VideoView videoPlayer) {
        super(bindingComponent, root, localFieldCount);
        this.layoutTitle=layoutTitle;
        // Makes layoutTitle a child of this binding, so a rebind it requests is routed through
        // this parent.
        setContainedBinding(this.layoutTitle);
        this.buttonDownload=buttonDownload;
        this.videoPlayer=videoPlayer;
    }
}
