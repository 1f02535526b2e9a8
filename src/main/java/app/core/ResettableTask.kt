package app.core

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * The job a ResettableState runs in its pending slot (TaskSuspendLambda case 2, kind 29): the job it replaces is
 * cancelled and awaited first, so two runs never overlap.
 */
class ResettableTask(@Suppress("UNUSED_PARAMETER") kind: Int, private val previous: Job?, @Suppress("UNUSED_PARAMETER") state: ResettableState, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : CollectorTask() {
    override suspend fun run() {
        previous?.cancelAndJoin()
    }
}
