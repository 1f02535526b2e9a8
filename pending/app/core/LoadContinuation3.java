/*
 * Holds the state of ContentEditSync.uploadLocalEdits while it is suspended: label, since, key,
 * both edit maps and the last result. On resumption, invokeSuspend stores the result, sets the
 * sign bit of label and calls uploadLocalEdits again with this object as its continuation.
 */
package app.core;

import java.util.HashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation3 extends ContinuationImpl {
    public int label;
    public long since;
    public String key;
    public HashMap localEdits;
    public HashMap remoteEdits;
    public Object result;
    public final ContentEditSync this$0;

    public LoadContinuation3(ContentEditSync viewModelMedia2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = viewModelMedia2;
    }

    @Override // app.core.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadLocalEdits(0L, this);
    }
}
