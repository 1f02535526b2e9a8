package app.core

import kotlin.jvm.functions.Function1
import androidx.room.RoomDatabase as Database

class RetryPollLambda(
    val `case`: Int,
    val source: Function1<*, *>,
    val aux: Database,
) : suspend (TransactionRunner) -> Any? {
    override suspend fun invoke(scope: TransactionRunner): Any? {
        // Every call uses IMMEDIATE mode, whatever the case.
        val mode = TransactionMode.IMMEDIATE
        // Sync the change tracker before an outermost write transaction starts.
        if (!scope.isInTransaction()) {
            aux.getChangeTracker().sync()
        }
        // Case 0 passes 0 to the body; every other case passes 1.
        val result = scope.transact(
            mode, TransactionBody(null, source, if (this.`case` == 0) 0 else 1),
        )
        // Refresh the change tracker once no transaction is open any more.
        if (!scope.isInTransaction()) {
            val tracker = aux.getChangeTracker()
            tracker.core.refresh(tracker.onRefreshScheduled, tracker.onRefreshCompleted)
        }
        return result
    }
}
