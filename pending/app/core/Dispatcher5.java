/*
 * Declares one dispatch call taking a context, an event and a continuation frame.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface Dispatcher5 extends SuspendHandler {
    Object dispatch(DispatchContext context, DrawLambda event, ContinuationImpl continuation);
}
