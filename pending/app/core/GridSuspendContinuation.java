/*
 * Holds a suspended GridViewModel.animateScroll call's saved ScrollState, ScrollTarget and float.
 * invokeSuspend stores the resume result, sets the label's sign bit and re-enters animateScroll,
 * which reads its state from this object instead of the null and zero arguments.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.foundation.ScrollState;

public final class GridSuspendContinuation extends ContinuationImpl {
    public ScrollState L$0;
    public ScrollTarget L$1;
    public float F$0;
    public Object result;
    public int label;
    public final GridViewModel this$0;

    public GridSuspendContinuation(GridViewModel gridViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = gridViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.animateScroll(null, null, 0.0f, 0.0f, this);
    }
}
