/*
 * Keeps the resume state of a suspended ChannelRepository3.fetchCategory call: invokeSuspend
 * stores the result, sets the sign bit of label and calls fetchCategory again with zero arguments
 * and this continuation, leaving the three saved fields as they are.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation9 extends ContinuationImpl {
    public int savedFirst;
    public int savedSecond;
    public long savedLong;
    public Object result;
    public int label;
    public final ChannelRepository3 owner;

    public ResumeContinuation9(ChannelRepository3 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCategory(0, 0, 0L, this);
    }
}
