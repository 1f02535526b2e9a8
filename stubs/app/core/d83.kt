// Stands in for kotlinx.coroutines' shrunk transformLatest as EpgContentLambda passes it a compiled (collector, value) block.
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

object d83 {
    @JvmStatic
    fun b(flow: Flow<*>, block: FavoriteToggleCoroutine): Flow<Any?> = flow.transformLatest { block.invoke(this, it) }
}
