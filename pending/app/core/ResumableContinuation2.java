/*
 * Adapts a Continuation2 so that a ClassifierMutex can resume a waiter through it. Cancel,
 * context, state checks, exception resumes, completeResume and resumeWith go straight to the
 * wrapped continuation. The two value-resume paths also write null into the owner's OWNER field
 * and hand over a callback built from the owner and this wrapper. resume clears the field first
 * and then resumes, while tryResume clears it only after a resume token comes back.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ResumableContinuation2 implements ResumableCallbacks, ContinuationStateHandler {

    public final ClassifierMutex owner;
    public final Continuation2 continuation;

    public ResumableContinuation2(
            ClassifierMutex owner,
            Continuation2 continuation) {
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public final void cancel(CancelCause cause, int i) {
        continuation.cancel(cause, i);
    }

    @Override
    public final void resume(Object p1, Function3 p2) {
        // The value is cast to Unit, so anything else passed as p1 fails here with a
        // ClassCastException before the owner field is touched; p2 is ignored.
        Unit value = (Unit) p1;
        AtomicReferenceFieldUpdater updater = ClassifierMutex.OWNER;
        ClassifierMutex owner = this.owner;
        // Cleared before the continuation is resumed, so the owner's field is already null when
        // the waiter continues.
        updater.set(owner, null);
        PlaybackAction3 callback = new PlaybackAction3(4, owner, this);
        Continuation2 target = this.continuation;
        // The continuation's own resumeMode is reused, and the PlaybackAction3 callback is wrapped
        // in a ScreenContentLambda before being handed over.
        target.resumeImpl(value, target.resumeMode, new ScreenContentLambda(callback, 4));
    }

    @Override
    public final ExecutionContext getContext() {
        return continuation.context;
    }

    @Override
    public final ResumeToken tryResume(Object p1, Function3 p2) {
        Unit value = (Unit) p1;
        ClassifierMutex callback = this.owner;
        ScreenContentLambda callbackAdapter = new ScreenContentLambda(13, callback, this);
        ResumeToken token = continuation.tryResumeImpl(value, callbackAdapter);
        // A null token means the continuation was not resumed, so the owner's field is left
        // unchanged in that case.
        if (token != null) {
            ClassifierMutex.OWNER.set(callback, null);
        }
        return token;
    }

    @Override
    public final boolean isActive() {
        // Counts as active only while the continuation's current state object is an ActiveState;
        // any other state reads as inactive.
        return (continuation.getState() instanceof ActiveState);
    }

    @Override
    public final boolean tryResumeException(Throwable p1) {
        return this.continuation.tryResumeException(p1);
    }

    @Override
    public final void completeResume(Object obj) {
        continuation.completeResume(obj);
    }

    @Override
    public final void resumeWith(Object p1) {
        this.continuation.resumeWith(p1);
    }

}
