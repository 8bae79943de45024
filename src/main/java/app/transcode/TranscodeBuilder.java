package app.transcode;

/**
 * Passes its own type to FluentOptions; final, so no subclass can replace it.
 */
public final class TranscodeBuilder<TranscodeType>
    extends FluentOptions<TranscodeBuilder<TranscodeType>,
            TranscodeType> {
}
