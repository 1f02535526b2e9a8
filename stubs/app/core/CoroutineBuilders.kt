// Stands in for a shrunk static bag of Room's and kotlinx.coroutines' helpers: running a block on a
// pooled Room connection (androidx.room.util.performSuspending) and launching a coroutine.
package app.core

import androidx.compose.material.icons.filled.Dns
import androidx.compose.material.icons.filled.Image
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending as roomPerformSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as coroutineLaunch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineBuilders {
    @JvmStatic fun V(): Array<Any> = throw UnsupportedOperationException()
    /** The DNS rows' icon (SettingsScreenLambda, built by no live file): refused. */
    @JvmStatic fun dnsIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Dns
    /** Content slots of a row's trailing icon cards (compiled singletons; see CoroutineScopes.ICON_0). */
    @JvmField val ICON_3: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit = { TrailingCardIcon() }
    @JvmField val ICON_4: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit = { TrailingCardIcon() }
    @JvmField val ICON_5: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit = { TrailingCardIcon() }

    /** Paging's HintHandler rule: whether [hint] replaces [previous] for [loadType] (shouldPrioritizeOver; ViewportHint
     *  is internal to Kotlin callers, so ItemHolder hands it on from Java). */
    @JvmStatic
    fun canApply(hint: Any, previous: Any?, loadType: androidx.paging.LoadType): Boolean =
        ItemHolder.shouldPrioritizeOver(hint, previous, loadType)

    /** The multi-account lookups' helper as compiled callers pass it a per-account suspend lambda object (BestMatchFinder). */
    @JvmStatic
    suspend fun mapConcurrently(accounts: List<AccountEntity>, parallelism: Int, block: Any): Map<Long, Any?> {
        @Suppress("UNCHECKED_CAST")
        val each = block as suspend (AccountEntity) -> Any?
        return app.core.mapConcurrently(accounts, parallelism) { each(it) }
    }

    /** Runs [block] on a connection of [db], read-only or in a transaction as asked. */
    @JvmStatic
    suspend fun performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as (SQLiteConnection) -> Any?
        return roomPerformSuspending(db, isReadOnly, inTransaction, body)
    }

    @JvmStatic
    suspend fun performQuery(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        performSuspending(db, isReadOnly, inTransaction, block)

    suspend fun withDispatcher(db: RoomDatabase, isRead: Boolean, inTransaction: Boolean, sqlStatement: Function1<*, *>): Any? =
        performSuspending(db, isRead, inTransaction, sqlStatement)

    @JvmStatic
    suspend fun launchOn(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        performSuspending(db, isReadOnly, inTransaction, block)

    /**
     * The Java form of [performSuspending]: runs on the caller's [continuation] and answers the
     * result, or COROUTINE_SUSPENDED when the block suspends.
     */
    @JvmStatic
    fun runInTransaction(continuation: Continuation<*>, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? {
        val body: suspend () -> Any? = { performSuspending(db, isReadOnly, inTransaction, block) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** [runInTransaction] under the names the DAOs call it by. */
    @JvmStatic
    fun runQuery(continuation: Continuation<*>, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        runInTransaction(continuation, db, isReadOnly, inTransaction, block)

    @JvmStatic
    fun runTransaction(continuation: Continuation<*>, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
        runInTransaction(continuation, db, isReadOnly, inTransaction, block)

    /** Kotlin's `scope.launch(context, start, block)` with its defaults ([mask] bits 1 and 2). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Unit
        return scope.coroutineLaunch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, body)
    }

    @JvmStatic
    fun runWithin(block: Function2<*, *, *>, scope: CoroutineScope): Job = launch(scope, null, null, block, 3)

    /** The image icon (material's Filled.Image), as the default-format rows read it. */
    @JvmStatic
    fun getImageIcon(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.Filled.Image
}
