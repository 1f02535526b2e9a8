// Stands in for kotlinx.coroutines' CancellableContinuationImpl under the argument order the shrunk code calls it
// with (resume mode first): the real one, so suspendCancellableCoroutine's machinery does the work.
package app.core;

import kotlin.coroutines.Continuation;

public class CancellableContinuationImpl extends kotlinx.coroutines.CancellableContinuationImpl {
    public CancellableContinuationImpl(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    /** The internal getResult (the suspend-or-value read), reachable from Java: CancellableResult.kt's getResult. */
    public static Object resultOf(kotlinx.coroutines.CancellableContinuationImpl continuation) {
        return continuation.getResult();
    }
}
