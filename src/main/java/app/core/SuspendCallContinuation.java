/*
 * Holds the paused state of FavoritesSync2.normalizePositions, with an extra long field
 * savedValue. invokeSuspend stores the result, sets the sign bit on label and calls
 * normalizePositions again with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendCallContinuation extends ContinuationImpl {
    public long savedValue;
    public final FavoritesSync2 delegate;
    public int label;
    public Object result;

    public SuspendCallContinuation(FavoritesSync2 favoritesSync, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.delegate = favoritesSync;
    }

    @Override // t.dk1
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.normalizePositions(0L, null, this);
    }
}
