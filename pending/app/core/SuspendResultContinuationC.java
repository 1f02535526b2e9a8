/*
 * Holds the suspended state of HubViewModel.O between resumptions: invokeSuspend stores the
 * delivered value, sets the highest bit of resumeStateFlags while leaving resumeState alone, and
 * calls O again with a null argument and this object.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuationC extends ContinuationImpl {
    public CuratedItem mutex;
    public int resumeState;
    public Object result;
    public int resumeStateFlags;
    public final HubViewModel owner;

    public SuspendResultContinuationC(HubViewModel hubViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = hubViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeStateFlags |= Integer.MIN_VALUE;
        return this.owner.O(null, this);
    }
}
