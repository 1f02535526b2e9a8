/*
 * Continuation that re-enters ProfileRepository.saveProfile when the coroutine resumes;
 * saveProfile receives null arguments and this object, so the state it needs must be kept on the
 * continuation itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileRepository owner;

    public OwnerContinuation2(ProfileRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed by setting the sign bit of label, which the re-entered
        // method can read; the lower bits are left untouched.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.saveProfile(null, null, null, this);

        // The suspension marker is passed up unchanged so the caller also suspends; any other
        // value is wrapped in a ResultBox.
        if (value == SuspendMarker.COROUTINE_SUSPENDED) {
            return value;
        }
        return new ResultBox(value);
    }
}
