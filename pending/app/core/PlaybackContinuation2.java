/*
 * Continuation for the suspending MovieRepository.fetch. On resume it saves the result and sets
 * the sign bit of label. It then calls fetch again with itself, so fetch continues from its saved
 * step.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class PlaybackContinuation2
extends ContinuationImpl {
    public Object result;
    public int label;
    public final MovieRepository this$0;

    public PlaybackContinuation2(MovieRepository movieRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = movieRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(this);
    }
}
