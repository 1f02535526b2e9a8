// Stands in for foundation's internal ScrollableNode as its semantics scroll-by action reads it (ComposeLambda3
// case 1): the coroutine scope the action launches its scroll in.
package app.core;

import kotlinx.coroutines.CoroutineScope;

public interface ScopedSource {
    CoroutineScope getCoroutineScope();
}
