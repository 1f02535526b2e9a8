// Stands in for kotlinx.coroutines' MainDispatcherLoader under its shrunk name: a is its dispatcher, Dispatchers.Main
// (SyncTask hands a finished sync's callback to the main thread through ke1.f0(yv4.a, ...)).
package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object yv4 {
    val a: CoroutineDispatcher get() = Dispatchers.Main
}
