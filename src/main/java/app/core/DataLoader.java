/*
 * Contract with a suspending load that takes a two-argument function, and a getData method
 * exposing a Flow.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface DataLoader {
    Object load(Function2 twoArgFunction, ContinuationImpl continuationImpl);

    Flow getData();
}
