/*
 * Resumes a suspended TitleRepository.getKeywords call. invokeSuspend records the result, sets the
 * sign bit of label, and calls getKeywords again with null and this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuationB extends ContinuationImpl {

    public final TitleRepository owner;
    public int label;
    public Object result;

    public SuspendResultContinuationB(TitleRepository titleRepository, ContinuationImpl objectContinuation) {

        super(objectContinuation);

        this.owner = titleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;

        this.label |= Integer.MIN_VALUE;

        int i = this.label;
        // OR with 0 leaves label unchanged, sign bit included.
        this.label = i | 0;

        return this.owner.getKeywords(null, this);
    }
}
