/*
 * Suspends until the owner's source emits an update and returns that first value.
 */
package app.core

import kotlinx.coroutines.CoroutineScope as TaskScope

class ConfigRefreshCoroutine(private val owner: ConfigOwner) : suspend (TaskScope) -> Any? {

    public override suspend fun invoke(o: TaskScope): Any? {
        val updates = owner.source.updates
        return updates.first()
    }
}
