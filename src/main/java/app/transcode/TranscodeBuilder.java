package app.transcode;

import com.bumptech.glide.TransitionOptions;

/**
 * Passes its own type to TransitionOptions; final, so no subclass can replace it.
 */
public final class TranscodeBuilder<TranscodeType>
    extends TransitionOptions<TranscodeBuilder<TranscodeType>,
            TranscodeType> {
}
