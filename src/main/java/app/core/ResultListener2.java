/*
 * Declares a fetch taking a Continuation and an onResult callback.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface ResultListener2 {
    Object fetch(Continuation continuation);

    void onResult(Object value);
}
