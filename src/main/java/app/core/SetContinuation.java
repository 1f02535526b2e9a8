/*
 * Continuation for the suspending ParentalControls.applyFeatureSet. L$0 and J$0 keep a Set and a
 * long across a suspension. On resume it stores the result, sets the sign bit of label and calls
 * applyFeatureSet again, with null in place of the set.
 */
package app.core;

import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SetContinuation
extends ContinuationImpl {
    public Set L$0;
    public long J$0;
    public Object result;
    public int label;
    public final ParentalControls this$0;

    public SetContinuation(ParentalControls parentalControls, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = parentalControls;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyFeatureSet(null, this);
    }
}
