// Stands in for another shrunk name of kotlinx.coroutines' dispatcher types (the type of the Dispatchers.Default
// reads, as DispatcherDefaults gives it): a CoroutineDispatcher; TaskDispatcher is the one made here.
package app.core;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class DispatcherRef extends CoroutineDispatcher {
}
