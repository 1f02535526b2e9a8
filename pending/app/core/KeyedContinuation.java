/*
 * Keeps the suspended state of CastController.handleCast, which is the owner, a saved key and the
 * last result. Each resume stores the result, sets label's sign bit and calls handleCast again
 * with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyedContinuation extends ContinuationImpl {
    public final CastController owner;

    public String key;

    public java.lang.Object result;

    public int label;

    public KeyedContinuation(CastController owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleCast(null, this);
    }
}
