/*
 * Resumes ProcessOwner.process after a suspension. invokeSuspend records the result in value, sets
 * the sign bit of label to mark a resume, and calls process again with null arguments and itself
 * as the continuation.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Function1 block;
    public String key;
    public final ProcessOwner owner;
    public Object value;
    public int label;

    public ProcessContinuation(ProcessOwner processOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = processOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
