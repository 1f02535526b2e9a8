/*
 * Suspension state for StreamSource.read. It keeps the resume value and a label, and calls back
 * into read when resumed.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public int label;
    public SessionFileWriter result;
    public Object state;
    public final StreamSource owner;

    public ResultContinuation2(StreamSource streamSource, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = streamSource;
    }

    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        // The sign bit of label is set before read is called again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.read(this);
    }
}
