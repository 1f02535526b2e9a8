/*
 * Saved state for resuming a suspended CastFFmpeg.executeSuspend call; session, frame and input
 * keep their values across the suspension.
 */
package app.core;

import com.velrator.iptvtitan.castffmpeg.CastFFmpeg;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class CastFFmpegContinuation extends ContinuationImpl {
    public final CastFFmpeg ffmpeg;
    public List session;
    public int resultState;
    public ResultListener2 frame;
    public Object input;

    public CastFFmpegContinuation(final CastFFmpeg ffmpeg, final ContinuationImpl continuation) {
        super(continuation);
        this.ffmpeg = ffmpeg;
    }

    @Override
    public final Object invokeSuspend(final Object intrinsic) {
        this.input = intrinsic;
        // The sign bit in resultState marks the re-entry into executeSuspend as a resumption that
        // uses this object.
        this.resultState |= Integer.MIN_VALUE;
        final CastFFmpeg ffmpeg = this.ffmpeg;
        return ffmpeg.executeSuspend(null, this);
    }
}
