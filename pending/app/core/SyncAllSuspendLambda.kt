/*
 * Performs one sync pass over repo and returns a SyncSnapshot of the resulting data, its hash code
 * and the repository counter's count.
 */
package app.core

import kotlin.jvm.internal.Ref.ObjectRef as ResultHolder2

class SyncAllSuspendLambda(
    val repo: SyncRepository,
    val request: Builder2,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val custom = ResultListener2()
        val changeTracker = CacheKeys()
        val holder = ResultHolder2()
        holder.value = repo.loadSnapshot(true).data
        // Each pending task receives this SyncTask, which carries the same holder whose value is
        // read after the loop.
        val task = SyncTask(custom, changeTracker, holder, repo)
        val list = request.pendingTasks
        if (list != null) {
            for (item in list) {
                item.invoke(task)
            }
        }
        // Cleared so a later call with the same request runs none of these tasks again.
        request.pendingTasks = null
        custom.lock()
        try {
            changeTracker.value = true
        } finally {
            custom.unlock(null)
        }
        val value = holder.value
        // A null snapshot gives hash code 0.
        val code = if (value == null) 0 else value.hashCode()
        val w = repo.counter()
        val count = w.count()
        return SyncSnapshot(value, code, count)
    }
}
