/*
 * Keeps the suspended state of CatalogAutoSync.runCatchUp, which is the last result, a saved long
 * and the state bits. Each resume sets the top bit of stateBits and calls runCatchUp again with
 * itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunCatchUpContinuation extends ContinuationImpl {
    public final CatalogAutoSync owner;

    public int stateBits;

    public java.lang.Object result;

    public RunCatchUpContinuation(CatalogAutoSync owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.runCatchUp(this);
    }

    public long savedLong;
}
