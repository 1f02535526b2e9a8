/*
 * Holds the suspended state of CastController.prepareStream. The fields keep values across
 * suspension points, and label records where to resume. invokeSuspend stores the resumed value,
 * sets the sign bit of label and calls prepareStream again with this object, so it continues from
 * the saved state.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrepareStreamContinuation extends ContinuationImpl {
    public CastMediaItem mediaItem;
    public MediaSpec otherMediaSpec;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public int firstIndex;
    public int secondIndex;
    public int thirdIndex;
    public int fourthIndex;
    public Object result;
    public int label;
    public RemoteStreamSession session;
    public MediaSpec mediaSpec;
    public Object firstValue;
    public Object secondValue;
    public Object thirdValue;
    public Object fourthValue;
    /**
     * This is the controller whose prepareStream is re-entered on every resume; it is set once in
     * the constructor.
     */
    public final CastController controller;

    public PrepareStreamContinuation(CastController controller, ContinuationImpl continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.prepareStream(null, false, false, this);
    }
}
