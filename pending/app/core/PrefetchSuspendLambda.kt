/*
 * Builds a PrefetchTask around session and onResult and runs it through session.execute; caseIndex
 * 0 and any other value swap how retry and strict are passed, and tag the task 0 or 1.
 */
package app.core

import kotlin.Unit
import kotlin.jvm.functions.Function1
import androidx.room.RoomDatabase as Database

class PrefetchSuspendLambda(
    val caseIndex: Int,
    val session: Database,
    val retry: Boolean,
    val strict: Boolean,
    val onResult: Function1<Any?, Unit>,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        if (caseIndex == 0) {
            // Ready and synced gives false; otherwise retry decides.
            val cond = if (session.isReady() && session.isSynced()) false else retry
            val task = PrefetchTask(cond, strict, session, null, onResult, 0)
            return session.execute(strict, task)
        } else {
            val task = PrefetchTask(strict, retry, session, null, onResult, 1)
            return session.execute(retry, task)
        }
    }
}
