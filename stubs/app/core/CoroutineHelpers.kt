// Stands in for a shrunk static bag of Room's coroutine helpers: a block run on a pooled Room connection
// (androidx.room.util.performSuspending), from Kotlin as a suspend call and from Java on the caller's continuation.
package app.core

import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object CoroutineHelpers {
    /** Runs [block] on a connection of [db], read-only or in a transaction as asked. */
    @JvmStatic
    suspend fun runOnDatabase(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        CoroutineBuilders.performSuspending(db, isReadOnly, inTransaction, block)

    @JvmStatic
    suspend fun performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        CoroutineBuilders.performSuspending(db, isReadOnly, inTransaction, block)

    @JvmStatic
    suspend fun querySuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        CoroutineBuilders.performSuspending(db, isReadOnly, inTransaction, block)

    /** Runs the download on [context] (withContext), answering its file. */
    suspend fun runOn(context: kotlin.coroutines.CoroutineContext, download: CachePrefetcher): java.io.File? =
        kotlinx.coroutines.withContext(context) { download.prefetch() }

    @JvmStatic
    suspend fun performQuery(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        CoroutineBuilders.performSuspending(db, isReadOnly, inTransaction, block)

    /** The Java form: runs on [continuation] and answers the result, or COROUTINE_SUSPENDED when the block suspends. */
    @JvmStatic
    fun runTransaction(continuation: Continuation<*>, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        CoroutineBuilders.runInTransaction(continuation, db, isReadOnly, inTransaction, block)

    /** Runs [block] once [enabled] answers true (on the default dispatcher); answers null when it answers false. */
    @JvmStatic
    fun <T> whenEnabled(enabled: kotlinx.coroutines.Deferred<Boolean>, block: suspend () -> T): kotlinx.coroutines.Deferred<T?> =
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Default).async { if (enabled.await()) block() else null }

    /** Flow.first on the caller's continuation: the first value, or COROUTINE_SUSPENDED until it comes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun yieldOn(source: kotlinx.coroutines.flow.Flow<*>, continuation: Continuation<*>): Any? =
        (suspend { source.first() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
