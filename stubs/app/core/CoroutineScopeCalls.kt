// Stands in for CoroutineScope's shrunk accessor: l() = coroutineContext.
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.l(): CoroutineContext = coroutineContext
